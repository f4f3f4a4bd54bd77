/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks that subclasses
 * implement. Every touch event is fed to a GestureDetectorCompat built over the inner
 * SimpleOnGestureListener. When that listener recognizes a single tap or a long press, it finds
 * the child view under the touch point, resolves its ViewHolder and calls onItemClick or
 * onItemLongClick. Touches that land on no child produce no callback.
 */
package com.alribex.RealEstate.ui.mine.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetectorCompat mGestureDetector;

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                OnRecyclerItemClickListener.this.onItemClick(holder);
            }
            // Returns true even when no child was hit, so the detector treats the tap as handled
            // either way.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                OnRecyclerItemClickListener.this.onItemLongClick(holder);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false never claims the gesture, so the RecyclerView still scrolls and its
        // children still get their touches. Detection therefore happens here, because onTouchEvent
        // is only called for gestures this listener intercepts.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
