/*
 * Looks up the price field and the cancel and confirm views in a source hierarchy. It assigns the
 * field to ModifyPriceDialog.etPrice and routes both clicks through debouncing listeners to
 * onClickView. unbind reverses this once, clearing the dialog's field and both listeners.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * ModifyPriceDialog
 */
public class ModifyPriceDialog_ViewBinding implements Unbinder {

    private ModifyPriceDialog target;

    private View viewSource;
    private View viewSource1;

    public ModifyPriceDialog_ViewBinding(ModifyPriceDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPriceDialog_ViewBinding(final ModifyPriceDialog target, View source) {
        this.target = target;

        // The lookup throws if et_price is missing or is not an EditText, so the dialog's field is
        // non-null once binding succeeds.
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        View view;
        viewSource = view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        viewSource1 = view = Utils.findRequiredView(source, R.id.txt_confirm, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the dialog reachable, so its field can be cleared after this.target
        // is nulled.
        ModifyPriceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPrice = null;

        // Detaching the listeners stops clicks from reaching a dialog this binding no longer
        // references.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
