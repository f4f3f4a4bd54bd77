/*
 * Looks up the fragment's views by id into its fields, and clears them again on unbind. Each
 * lookup is a required-view call that names the field, so a missing id or wrong view type fails at
 * bind time with that name. tv_polish is both cast into tvPolish and given a debouncing click
 * listener that forwards to the fragment's onClick.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class SellStatusFragment_ViewBinding implements Unbinder {
    private SellStatusFragment target;

    private View tvPolishView;

    public SellStatusFragment_ViewBinding(SellStatusFragment target, View source) {
        this.target = target;

        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_polish, "field 'tvPolish' and method 'onClick'");
        target.tvPolish = Utils.castView(view, R.id.tv_polish, "field 'tvPolish'", TextView.class);
        // Kept so unbind can remove the click listener from this view.
        tvPolishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvPolished = Utils.findRequiredViewAsType(source, R.id.tv_polished, "field 'tvPolished'", TextView.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", GifImageView.class);
    }

    @Override
    public void unbind() {
        SellStatusFragment target = this.target;
        // Unbinding works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonSrl = null;
        target.mRecyclerView = null;
        target.txtRetry = null;
        target.rlNoNetwork = null;
        target.llEmpty = null;
        target.llBottom = null;
        target.tvPolish = null;
        target.tvPolished = null;
        target.ivGif = null;

        // Removing the listener drops the view's reference back to the fragment through the
        // forwarding lambda.
        tvPolishView.setOnClickListener(null);
        tvPolishView = null;
    }
}
