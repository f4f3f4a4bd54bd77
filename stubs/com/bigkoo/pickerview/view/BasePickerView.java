// Stand-in for PickerView's BasePickerView: the picker sits at the bottom of its decor view (the
// given one, else the activity's content) over a dimmed backdrop that closes it on a tap. Its
// content is the custom layout, or a default one: a title bar (取消, title, 确定) over a row of
// wheels. The wheels of a custom layout are found by id name (options1..4, year..second).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    protected View contentView;
    protected View clickView;

    protected BasePickerView(PickerOptions options, String[] wheelIds) {
        mPickerOptions = options;
        rootView = new FrameLayout(options.context);
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, rootView, false);
        } else {
            contentView = createDefaultContent(wheelIds);
        }
        contentView.setClickable(true);
        if (contentView.getBackground() == null) {
            contentView.setBackgroundColor(Color.WHITE);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, lp);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    private View createDefaultContent(String[] wheelIds) {
        PickerOptions o = mPickerOptions;
        float density = o.context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);
        LinearLayout content = new LinearLayout(o.context);
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(o.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(o.titleBgColor);
        TextView cancel = barText("取消", o.cancelColor, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(o.titleText, Color.BLACK, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", o.submitColor, pad);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        content.addView(bar);

        LinearLayout wheels = new LinearLayout(o.context);
        wheels.setPadding(0, pad, 0, pad);
        for (String name : wheelIds) {
            WheelView wheel = new WheelView(o.context);
            wheel.setTag(name);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(wheels);
        return content;
    }

    private TextView barText(String text, int color, int pad) {
        TextView tv = new TextView(mPickerOptions.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** 按 id 名字找轮子：自定义布局里没有的列为 null */
    protected WheelView findWheel(String name) {
        View view = contentView.findViewWithTag(name);
        if (view == null) {
            int id = mPickerOptions.context.getResources().getIdentifier(name, "id", mPickerOptions.context.getPackageName());
            view = id == 0 ? null : contentView.findViewById(id);
        }
        if (!(view instanceof WheelView)) {
            return null;
        }
        WheelView wheel = (WheelView) view;
        PickerOptions o = mPickerOptions;
        wheel.setCyclic(o.cyclic);
        wheel.setItemsVisibleCount(o.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(o.lineSpacingMultiplier);
        wheel.setDividerType(o.dividerType);
        wheel.setDividerColor(o.dividerColor);
        wheel.setTextColorCenter(o.textColorCenter);
        wheel.setTextSize(o.textSizeContent);
        wheel.isCenterLabel(o.centerLabel);
        return wheel;
    }

    private ViewGroup decorView() {
        if (mPickerOptions.decorView != null) {
            return mPickerOptions.decorView;
        }
        return ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
    }

    public abstract void returnData();

    /**
     * Shows the picker at once by adding the backdrop to the decor view, unlike the library, which
     * also plays an enter animation on the content.
     */
    public void show() {
        if (!isShowing()) {
            decorView().addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.requestFocus();
        }
    }

    /**
     * Removes the view at once, unlike the library, which first runs an exit animation and
     * detaches the view only when it ends.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
