/*
 * Binds CouponFragment's annotated fields to views found under a root view, and sends clicks on
 * the three tab views to its onClick. The constructor looks up each id as a required view, so a
 * missing or wrongly typed view fails when binding rather than later. The three clickable views
 * are also kept in this object so unbind can remove their listeners. unbind nulls every bound
 * field on the fragment and may run only once.
 */
package com.alribex.RealEstate.ui.main.fragment;

import android.view.View;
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

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  private View view2131297798;

  private View view2131297799;

  private View view2131297588;

  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // Each tab view is found as a plain View and then cast, so the same reference can serve as the
    // field, the kept view and the click source.
    view = Utils.findRequiredView(source, R.id.tv_unused, "field 'tvUnused' and method 'onClick'");
    target.tvUnused = Utils.castView(view, R.id.tv_unused, "field 'tvUnused'", TextView.class);
    view2131297798 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick forwards
    // the view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usage_record, "field 'tvUsageRecord' and method 'onClick'");
    target.tvUsageRecord = Utils.castView(view, R.id.tv_usage_record, "field 'tvUsageRecord'", TextView.class);
    view2131297799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gifted, "field 'tvGifted' and method 'onClick'");
    target.tvGifted = Utils.castView(view, R.id.tv_gifted, "field 'tvGifted'", TextView.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonSrl = null;
    target.rv = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.rlNoNetwork = null;
    target.tvUnused = null;
    target.tvUsageRecord = null;
    target.tvGifted = null;

    // Removing the listeners stops the views from calling into the released fragment.
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131297799.setOnClickListener(null);
    view2131297799 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
  }
}
