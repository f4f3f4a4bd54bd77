/*
 * Connects the activity's view fields and clicks to its layout. The constructor looks up each view
 * by id in source, casts it to the expected type and assigns it to the activity's field. It also
 * sets listeners on tv_area, tv_phone, btn_confirm and left_layout that all forward to the
 * activity's single onClick switch. unbind reverses this by clearing the fields and listeners, and
 * it may run only once.
 */
package com.alribex.RealEstate.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class RealEstateAgencyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the flag that bindings are gone.
     */
    private RealEstateAgencyActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View tvAreaView;
    private View tvPhoneView;
    private View btnConfirmView;
    private View leftLayoutView;

    public RealEstateAgencyActivity_ViewBinding(RealEstateAgencyActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public RealEstateAgencyActivity_ViewBinding(final RealEstateAgencyActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or has the wrong type, and the quoted text
        // names the field in that error.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        // Every bound click goes to target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCommunity = Utils.findRequiredViewAsType(source, R.id.et_community, "field 'etCommunity'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // left_layout is bound only for its click, so no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
        leftLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RealEstateAgencyActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared first, then each kept view has its listener
        // removed and its reference dropped.
        target.etName = null;
        target.etPhone = null;
        target.tvArea = null;
        target.etCommunity = null;
        target.tvPhone = null;
        target.btnConfirm = null;

        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
    }
}
