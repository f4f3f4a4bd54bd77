/*
 * Routes taps on tv_cancel, tv_gaode and tv_baidu in a ChooseMapDialog's layout to its onClick; no
 * fields are bound. The one-argument form looks the views up in the window's decor view, so the
 * content view must be set first, and every id must be present or the lookup fails.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class ChooseMapDialog_ViewBinding implements Unbinder {
    private ChooseMapDialog target;

    private View tvCancelView;
    private View tvGaodeView;
    private View tvBaiduView;

    public ChooseMapDialog_ViewBinding(ChooseMapDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseMapDialog_ViewBinding(final ChooseMapDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap reports a choice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gaode, "method 'onClick'");
        tvGaodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_baidu, "method 'onClick'");
        tvBaiduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed so the three views stop holding the dialog.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvGaodeView.setOnClickListener(null);
        tvGaodeView = null;
        tvBaiduView.setOnClickListener(null);
        tvBaiduView = null;
    }
}
