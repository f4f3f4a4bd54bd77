/*
 * Converts between dp and pixels with the display density, reads the screen size in pixels, and
 * sets first-line-indented text on a TextView.
 */
package com.alribex.RealEstate.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 10.3 dp at
        // density 2 gives 20.6 + 0.5, so 21 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 首行缩进 indentDp，给压在文字开头的标签留出位置
     */
    public static void SJ(Context context, TextView textView, String text, int indentDp) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // LeadingMarginSpan.Standard(first, rest) indents only the first line; null text is set as
        // empty.
        span.setSpan(new LeadingMarginSpan.Standard(dip2px(context, indentDp), 0), 0, span.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(span);
    }
}
