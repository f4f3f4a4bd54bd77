/*
 * Connects ReceiveCouponDialog to its layout. The three text views are assigned to the dialog's
 * fields, and the close icon and receive button are routed through debouncing listeners to
 * onClickView. unbind releases the fields and listeners exactly once and throws if called again.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * ReceiveCouponDialog
 */
public class ReceiveCouponDialog_ViewBinding implements Unbinder {

    private ReceiveCouponDialog target;

    private View viewSource;
    private View viewSource1;

    public ReceiveCouponDialog_ViewBinding(ReceiveCouponDialog target) {
        // Uses the window's decor view as the source, so the dialog's content view must already be
        // set for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveCouponDialog_ViewBinding(final ReceiveCouponDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has a different view type, and its message
        // quotes the field name.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        View view;
        viewSource = view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        viewSource1 = view = Utils.findRequiredView(source, R.id.btn_receive, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target first lets the three fields be nulled after the binding drops its own
        // reference.
        ReceiveCouponDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMoney = null;
        target.tvInfo = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
