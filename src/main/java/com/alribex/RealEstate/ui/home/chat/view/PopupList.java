/*
 * Shows a horizontal text menu in a popup window near a touch point. showPopupListWindow first
 * lets the listener veto the popup. It then builds one text item per string and measures the row
 * to learn its size. It places the row so its centre lies at rawX and its bottom edge at rawY.
 * Tapping an item reports the anchor, the context position and the item index to the listener,
 * then closes the popup.
 */
package com.alribex.RealEstate.ui.home.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 长按消息弹出的横排菜单（复制等），显示在按下位置的上方
 */
public class PopupList {

    private final Context mContext;
    /**
     * A new window replaces this on every show; an item tap dismisses whichever window is stored
     * here at that moment.
     */
    private PopupWindow mPopupWindow;

    public PopupList(Context context) {
        mContext = context;
    }

    public interface PopupListListener {
        /**
         * 返回 false 时不弹出
         */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    /**
     * @param rawX 菜单中心的屏幕横坐标
     * @param rawY 菜单底边的屏幕纵坐标
     */
    public void showPopupListWindow(View anchorView, int contextPosition, float rawX, float rawY,
                                    List<String> popupItemList, PopupListListener popupListListener) {
        // A null listener means no veto, and taps then only dismiss. The anchor is passed as both
        // the adapter view and the context view.
        if (popupListListener != null && !popupListListener.showPopupList(anchorView, anchorView, contextPosition)) {
            return;
        }
        LinearLayout layout = new LinearLayout(mContext);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        for (int i = 0; i < popupItemList.size(); i++) {
            final int position = i;
            TextView item = new TextView(mContext);
            item.setText(popupItemList.get(i));
            item.setTextColor(Color.WHITE);
            item.setPadding(30, 20, 30, 20);
            // Each item captures its own position, so the callback reports the index of the tapped
            // entry.
            item.setOnClickListener(v -> {
                if (popupListListener != null) {
                    popupListListener.onPopupListClick(anchorView, contextPosition, position);
                }
                mPopupWindow.dismiss();
            });
            layout.addView(item);
        }
        // The row is measured with no limit so that it takes its natural size, which the placement
        // below needs before the window exists.
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A focusable window with a set background and outside touch enabled closes when the user
        // taps elsewhere.
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // Screen coordinates from the top-left: a row of 300 by 80 with rawX 500 and rawY 900 is
        // placed at x 350, y 820, so its bottom edge meets the touch point.
        mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START,
                (int) rawX - layout.getMeasuredWidth() / 2, (int) rawY - layout.getMeasuredHeight());
    }
}
