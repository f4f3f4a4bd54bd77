// Stand-in for GSYVideoPlayer's GSYVideoType: how every player scales its picture.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /** 按视频比例完整显示 */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** 铺满，超出部分裁剪 */
    public static final int SCREEN_TYPE_FULL = 4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}
