/*
 * A ScrollView that reports every change of scroll offset to one settable listener.
 */
package com.alribex.RealEstate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以监听滚动位置的 ScrollView
 */
public class MonitorScrollView extends ScrollView {
    private OnScrollChangedListener mListener;

    public MonitorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        // A later call replaces the listener; null stops the callbacks.
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            // Called after super, with the new offsets l and t before the old ones, e.g. t minus
            // oldt is the vertical step.
            mListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt);
    }
}
