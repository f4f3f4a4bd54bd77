/*
 * Reports a caller-chosen type string to one OnClick callback, so a single listener can serve
 * several spans. updateDrawState skips super, which drops the default link color as well as the
 * underline. Clicks arrive only if the TextView has a movement method such as LinkMovementMethod.
 */
package com.alribex.RealEstate.ui.start;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 可点击的文字：点击时把 type 交给 OnClick；颜色由调用方另设的 ForegroundColorSpan 决定，不加下划线
 */
public class MyClickableSpan extends ClickableSpan {
    private String type;
    private OnClick onClick;

    public MyClickableSpan(String type, OnClick onClick) {
        this.type = type;
        this.onClick = onClick;
    }

    @Override
    public void onClick(@NonNull View widget) {
        onClick.onClick(type);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }

    public interface OnClick {
        void onClick(String type);
    }
}
