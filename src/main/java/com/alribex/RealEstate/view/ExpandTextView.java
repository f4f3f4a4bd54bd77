/*
 * Collapses long text to a line limit with a trailing expand label, toggled by clicking the view.
 * Line counts come from a StaticLayout built at the width given to initWidth, so initWidth and
 * setMaxLines must be called before setCloseText for the count to use them.
 */
package com.alribex.RealEstate.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 超过 maxLines 行时折叠，末尾显示“展开”，点击展开全文，再点“收起”
 */
public class ExpandTextView extends AppCompatTextView {
    private int mWidth;
    private int mMaxLines;
    private CharSequence mText;
    private boolean mExpanded;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zero means no limit has been stored, so all text shows unfolded.
        if (mMaxLines == 0) {
            mMaxLines = Integer.MAX_VALUE;
        }
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            showText();
        });
    }

    /**
     * 用来计算折叠后文字的宽度
     */
    public void initWidth(int width) {
        mWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // The limit is kept for showText only; the TextView itself is not limited, since super is
        // not called.
        mMaxLines = maxLines;
    }

    public void setCloseText(CharSequence text) {
        mText = text;
        mExpanded = false;
        showText();
    }

    private void showText() {
        int width = mWidth - getPaddingLeft() - getPaddingRight();
        StaticLayout layout = new StaticLayout(mText, getPaint(), Math.max(width, 1), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= mMaxLines) {
            setText(mText);
        } else if (mExpanded) {
            setText(mText + " 收起");
        } else {
            // Cuts five characters before the end of the last allowed line to make room for the
            // label, e.g. a line end of 60 keeps 55 characters.
            int end = Math.max(layout.getLineEnd(mMaxLines - 1) - 5, 0);
            setText(mText.subSequence(0, end) + "...展开");
        }
    }
}
