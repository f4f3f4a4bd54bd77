/*
 * Binds ComplaintCommissionerActivity's views and routes the confirm button's clicks to
 * onViewClicked, and unbind releases them. The one-argument constructor passes the window's decor
 * view as the root, so lookups search the whole activity layout. The two-argument constructor does
 * the actual lookups.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComplaintCommissionerActivity_ViewBinding implements Unbinder {
    private ComplaintCommissionerActivity target;

    private View btnConfirmView;

    public ComplaintCommissionerActivity_ViewBinding(ComplaintCommissionerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintCommissionerActivity_ViewBinding(final ComplaintCommissionerActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws, naming the
        // quoted field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        View view;
        // The button has no field, only a click handler, so just its view is kept for unbind; the
        // clicked view is passed on so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintCommissionerActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.etContent = null;
        target.tvTextNum = null;
        target.cvAvatar = null;
        target.tvName = null;
        target.tvInfo = null;

        // Detaching the listener stops the button from keeping a reference to the activity after
        // unbinding.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
