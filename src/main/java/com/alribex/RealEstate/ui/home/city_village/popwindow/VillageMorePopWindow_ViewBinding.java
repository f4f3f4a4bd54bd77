/*
 * Connects a VillageMorePopWindow to its inflated layout: it stores the two RecyclerViews in the
 * target's fields and routes clicks on v_dismiss, btn_reset and btn_confirm to the target's
 * onClick. Views are looked up with ButterKnife's required-view helpers, so the layout must
 * contain every id. unbind reverses all of this, and only once.
 */
package com.alribex.RealEstate.ui.home.city_village.popwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class VillageMorePopWindow_ViewBinding implements Unbinder {
    private VillageMorePopWindow target;

    private View vDismissView;
    private View btnResetView;
    private View btnConfirmView;

    /**
     * source must be the popup's content view; rvSex and rvCharacteristic are set here, before the
     * target's initData reads them.
     */
    public VillageMorePopWindow_ViewBinding(final VillageMorePopWindow target, View source) {
        this.target = target;

        target.rvSex = Utils.findRequiredViewAsType(source, R.id.rv_sex, "field 'rvSex'", RecyclerView.class);
        target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
        vDismissView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, which damps double taps on these buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException, because target is cleared on the first
        // call.
        VillageMorePopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSex = null;
        target.rvCharacteristic = null;

        // Listeners are removed so the views no longer hold the popup through their click
        // callbacks.
        vDismissView.setOnClickListener(null);
        vDismissView = null;
        btnResetView.setOnClickListener(null);
        btnResetView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
