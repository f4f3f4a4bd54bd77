/*
 * Binds PromoCodeDialog's image view and rl container, and routes save-button taps through a
 * debouncing listener to onClickView. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * PromoCodeDialog
 */
public class PromoCodeDialog_ViewBinding implements Unbinder {

    private PromoCodeDialog target;

    private View viewSource;

    public PromoCodeDialog_ViewBinding(PromoCodeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromoCodeDialog_ViewBinding(final PromoCodeDialog target, View source) {
        this.target = target;

        // Both lookups throw when the id is missing or the view has another type. After binding,
        // save() and image loading therefore find non-null views.
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        View view;
        viewSource = view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the dialog's fields be cleared after this.target is released.
        PromoCodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrCode = null;
        target.rl = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
