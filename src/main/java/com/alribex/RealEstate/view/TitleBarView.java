/*
 * Builds a title bar in code inside its constructor: a padded back area on the left, a title
 * centered in the whole bar, and a right area that starts hidden. The title text is read from
 * android:text in the layout and can be replaced with setTitle. Callers change behavior through
 * the getters, e.g. by setting a new click listener on the left area, or by making the right area
 * visible and giving its image a drawable.
 */
package com.alribex.RealEstate.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alribex.RealEstate.R;

/**
 * 标题栏：左边返回（默认关闭当前页面），中间标题（布局里用 android:text 设置），右边按钮（默认隐藏）
 */
public class TitleBarView extends RelativeLayout {
    private final LinearLayout mLeftLayout;
    private final LinearLayout mRightLayout;
    private final ImageView mRightImage;
    private final TextView mTitle;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15 dp converted to pixels, used as the horizontal padding of both side areas.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());

        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLeftLayout.setPadding(padding, 0, padding, 0);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.icon_back);
        mLeftLayout.addView(back);
        mLeftLayout.setOnClickListener(v -> {
            // finish() runs only when the view's context is an Activity itself; with a wrapped
            // context the click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(mLeftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.colorTxt33));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Index 0 is android:text; getText returns null when the attribute is missing, which
        // leaves the title empty.
        mTitle.setText(a.getText(0));
        a.recycle();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered on the whole bar rather than between the side areas, so a long title can run
        // under them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(padding, 0, padding, 0);
        mRightImage = new ImageView(context);
        mRightLayout.addView(mRightImage);
        mRightLayout.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(mRightLayout, rightParams);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public LinearLayout getLeftLayout() {
        return mLeftLayout;
    }

    public LinearLayout getRightLayout() {
        return mRightLayout;
    }

    public ImageView getRightImage() {
        return mRightImage;
    }
}
