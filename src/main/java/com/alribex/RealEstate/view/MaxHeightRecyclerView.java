/*
 * Caps a RecyclerView's measured height at its android:maxHeight attribute.
 */
package com.alribex.RealEstate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度不超过 android:maxHeight 的 RecyclerView，超出部分滚动
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private final int mMaxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // Index 0 matches the one-attribute array; the value is 0 when the attribute is absent,
        // which turns the cap off.
        mMaxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // AT_MOST lets short content stay short while taller content is clamped; this spec
            // replaces the parent's height constraint.
            heightSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
