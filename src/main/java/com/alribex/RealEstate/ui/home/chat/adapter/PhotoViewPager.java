/*
 * A ViewPager whose touch interception cannot crash. All other behaviour is the stock ViewPager.
 */
package com.alribex.RealEstate.ui.home.chat.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片预览的翻页：缩放中的多指手势让 ViewPager 取不到触点时不崩溃
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Answering false leaves the gesture with the child, such as a zoomed image, instead
            // of starting a page swipe.
            return false;
        }
    }
}
