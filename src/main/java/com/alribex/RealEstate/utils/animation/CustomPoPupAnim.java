/*
 * Slides a view in or out vertically over 300 ms.
 */
package com.alribex.RealEstate.utils.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class CustomPoPupAnim {
    /**
     * 弹出（show 为 true）或收起的平移动画
     *
     * @param direction "bottom" 从底部弹出，其他从顶部
     */
    public static void showAnim(View view, String direction, boolean show) {
        float y = "bottom".equals(direction) ? 1 : -1;
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, show ? y : 0, Animation.RELATIVE_TO_SELF, show ? 0 : y);
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
