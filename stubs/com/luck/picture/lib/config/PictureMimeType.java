// Stand-in for PictureSelector v2's PictureMimeType: the media kinds the gallery can list.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }
}
