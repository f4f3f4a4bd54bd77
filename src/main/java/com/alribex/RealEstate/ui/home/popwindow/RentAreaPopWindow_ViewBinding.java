/*
 * Connects a RentAreaPopWindow to its inflated panel: it looks up each view by id, stores the
 * lists and tabs in the target's fields, and routes clicks on the two tabs, the dismiss area and
 * the reset and confirm buttons to target.onClick. unbind undoes all of it once and throws if
 * called again.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class RentAreaPopWindow_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private RentAreaPopWindow target;

    /**
     * Each click source is kept so unbind can remove its listener.
     */
    private View view7f0904d9;
    private View view7f0900b1;
    private View view7f090633;
    private View view7f0905f2;
    private View view7f090098;

    /**
     * Must run on the inflated layout; the description strings name the field or method in the
     * error raised when a required id is absent.
     */
    public RentAreaPopWindow_ViewBinding(final RentAreaPopWindow target, View source) {
        this.target = target;

        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        target.rvAreaBody = Utils.findRequiredViewAsType(source, R.id.rv_area_body, "field 'rvAreaBody'", RecyclerView.class);
        View view;
        // tv_area is both a field and a click source, so it is looked up once, cast to TextView
        // and reused.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        view7f0904d9 = view;
        // DebouncingOnClickListener suppresses a second click arriving in quick succession, so one
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subway, "field 'tvSubway' and method 'onClick'");
        target.tvSubway = Utils.castView(view, R.id.tv_subway, "field 'tvSubway'", TextView.class);
        view7f0905f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // v_dismiss and the two buttons only take clicks, so no field on the target receives them.
        view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
        view7f090633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view7f090098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RentAreaPopWindow target = this.target;
        // A second call finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvArea = null;
        target.rvAreaBody = null;
        target.tvArea = null;
        target.tvSubway = null;

        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;
        view7f0905f2.setOnClickListener(null);
        view7f0905f2 = null;
        view7f090633.setOnClickListener(null);
        view7f090633 = null;
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
    }
}
