/*
 * Binds two text fields on a DetailTipDialog and wires every id in CLICK_IDS to one shared
 * debouncing listener that calls onClickView. unbind nulls the fields and detaches each listener,
 * and it works once per binding.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * Binds DetailTipDialog's views: its @BindView fields and the clicks of its @OnClick ids to
 * onClickView. The class had no binder, so ButterKnife bound nothing.
 */
public class DetailTipDialog_ViewBinding implements Unbinder {
    /**
     * Adding an id here is enough to wire it and later unwire it, since clickViews is sized from
     * this array and both loops walk it.
     */
    private static final int[] CLICK_IDS = {R.id.tv_confirm};

    private DetailTipDialog target;
    private final View[] clickViews = new View[CLICK_IDS.length];

    public DetailTipDialog_ViewBinding(final DetailTipDialog target, View source) {
        this.target = target;

        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One listener instance serves all click ids, so onClickView has to tell them apart by the
        // clicked view's id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        };
        for (int i = 0; i < CLICK_IDS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClickView'");
            clickViews[i].setOnClickListener(listener);
        }
    }

    @Override
    public void unbind() {
        DetailTipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInfo = null;
        target.tvTitle = null;
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
