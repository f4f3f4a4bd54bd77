// Stand-in for the PickerView wheel (com.contrarywind.view.WheelView): draws the adapter's items
// as a vertical wheel with the current one between two divider lines; dragging turns it and it
// settles on the nearest item, a tap on an outer row turns to that row. Every settle reports the
// index to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP
    }

    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint();
    private final Rect mBounds = new Rect();
    private final float mDensity;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private int mItemsVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private DividerType mDividerType = DividerType.FILL;
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mCurrentItem;
    private float mScrollOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        float textSize = 20 * context.getResources().getDisplayMetrics().scaledDensity;
        mPaintOuter.setTextSize(textSize);
        mPaintOuter.setColor(Color.parseColor("#A8A8A8"));
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextSize(textSize);
        mPaintCenter.setColor(Color.parseColor("#2A2A2A"));
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintDivider.setColor(Color.parseColor("#D5D5D5"));
        mPaintDivider.setStrokeWidth(Math.max(1, mDensity));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // 保持奇数，当前项居中
        mItemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mPaintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            mLineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        mPaintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        mPaintOuter.setColor(textColorOut);
        invalidate();
    }

    /**
     * @param size 字号，sp
     */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        mPaintOuter.setTextSize(px);
        mPaintCenter.setTextSize(px);
        requestLayout();
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mScrollOffset = 0;
        if (mCurrentItem >= getCount()) {
            mCurrentItem = Math.max(0, getCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = Math.max(0, Math.min(currentItem, Math.max(0, getCount() - 1)));
        mScrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * mLineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = mAdapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return !mCenterLabel && mLabel != null ? text + mLabel : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mItemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        int count = getCount();
        float textWidth = 0;
        if (count > 0) {
            Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
            float baselineShift = -(fm.ascent + fm.descent) / 2;
            int half = mItemsVisibleCount / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = mCurrentItem + i;
                if (mCyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + i * itemHeight + mScrollOffset;
                String text = textOf(index);
                boolean center = Math.abs(y - centerY) < itemHeight / 2;
                canvas.drawText(text, getWidth() / 2f, y + baselineShift, center ? mPaintCenter : mPaintOuter);
                if (center) {
                    mPaintCenter.getTextBounds(text, 0, text.length(), mBounds);
                    textWidth = mBounds.width();
                }
            }
            if (mCenterLabel && mLabel != null) {
                canvas.drawText(mLabel, getWidth() / 2f + textWidth / 2 + mPaintCenter.measureText(mLabel) / 2 + 4 * mDensity,
                        centerY + baselineShift, mPaintCenter);
            }
        }
        float left = 0;
        float right = getWidth();
        if (mDividerType == DividerType.WRAP) {
            float w = Math.max(textWidth, 2 * itemHeight) + 24 * mDensity;
            left = (getWidth() - w) / 2;
            right = left + w;
        }
        canvas.drawLine(left, top, right, top, mPaintDivider);
        canvas.drawLine(left, bottom, right, bottom, mPaintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getCount();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                if (Math.abs(event.getY() - mDownY) > itemHeight / 4) {
                    mDragged = true;
                }
                // 偏移超过半行就换到相邻的项
                while (mScrollOffset > itemHeight / 2) {
                    mScrollOffset -= itemHeight;
                    mCurrentItem--;
                }
                while (mScrollOffset < -itemHeight / 2) {
                    mScrollOffset += itemHeight;
                    mCurrentItem++;
                }
                mCurrentItem = clampOrWrap(mCurrentItem, count);
                invalidate();
                return true;
            // On release the wheel snaps onto the current item at once, unlike the library's
            // wheel, which keeps turning after a fling and then eases onto an item.
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    mCurrentItem = clampOrWrap(mCurrentItem + rows, count);
                    performClick();
                }
                mScrollOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mScrollOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private int clampOrWrap(int index, int count) {
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
