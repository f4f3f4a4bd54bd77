/*
 * Attaches CallGoldDialog's views: tvMobile, llCall and tvCancel are stored in the dialog's
 * fields, and taps on llCall and tvCancel go to its onClick. The one-argument constructor searches
 * the dialog window's decor view, so it can only be used after the content view is set.
 * CallGoldDialog binds with its inflated layout, which goes through the two-argument form.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class CallGoldDialog_ViewBinding implements Unbinder {
    private CallGoldDialog target;

    private View llCallView;
    private View tvCancelView;

    public CallGoldDialog_ViewBinding(CallGoldDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CallGoldDialog_ViewBinding(final CallGoldDialog target, View source) {
        this.target = target;

        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        View view;
        // llCall is both a field and a click target, so one lookup serves both: castView checks
        // the type, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
        target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
        llCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CallGoldDialog target = this.target;
        // Throws if called twice; target is cleared before the fields are, so the check holds on
        // any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMobile = null;
        target.llCall = null;
        target.tvCancel = null;

        // Listeners are cleared so the views no longer reference the dialog.
        llCallView.setOnClickListener(null);
        llCallView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
