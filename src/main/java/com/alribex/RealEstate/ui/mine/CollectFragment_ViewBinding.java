/*
 * Binds CollectFragment's views by id from a given root view, wires the confirm button to the
 * fragment's onClick, and releases everything again in unbind. The constructor fills each
 * annotated field with a required view. unbind sets those fields back to null, so the fragment
 * must not use them after that call.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectFragment_ViewBinding implements Unbinder {
    private CollectFragment target;

    private View btnConfirmView;

    /**
     * Each lookup is required: a missing id or a view of the wrong type makes Butter Knife's Utils
     * throw, and the quoted field text goes into the error message.
     */
    public CollectFragment_ViewBinding(final CollectFragment target, View source) {
        this.target = target;

        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        View view;
        // The button view is kept in btnConfirmView so unbind can detach its listener;
        // DebouncingOnClickListener filters repeated taps before calling onClick.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CollectFragment target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonSrl = null;
        target.mRecyclerView = null;
        target.txtRetry = null;
        target.rlNoNetwork = null;
        target.llEmpty = null;
        target.imgEmpty = null;
        target.hintTv = null;
        target.btnConfirm = null;

        // Detaching the listener stops the button from keeping a reference to the fragment after
        // unbinding.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
