/*
 * Wires EvaluateActivity's layout views into its fields. Taps on the avatar and on the confirm
 * button both go to the activity's single onClick, which tells them apart by view id. Every lookup
 * is required, so a missing id throws at bind time. unbind reverses all of this and may run only
 * once.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    private View cvUserView;

    private View btnConfirmView;

    /**
     * Binds against the window's decor view, so the content view must already be set.
     */
    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name if the id is absent or the view
        // is of another type.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvLabel'", RecyclerView.class);
        // The avatar is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.cv_user, "field 'cvUser' and method 'onClick'");
        target.cvUser = Utils.castView(view, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
        cvUserView = view;
        // DebouncingOnClickListener ignores clicks that follow a handled click before the next
        // frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The confirm button has no field; the binding keeps the view only to clear its listener
        // later.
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
        EvaluateActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.tvTextNum = null;
        target.rvLabel = null;
        target.cvUser = null;
        target.tvName = null;

        // Listeners are cleared because the anonymous listeners hold a reference to the activity.
        cvUserView.setOnClickListener(null);
        cvUserView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
