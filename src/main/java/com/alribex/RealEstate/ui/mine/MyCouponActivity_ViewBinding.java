/*
 * Finds MyCouponActivity's list, refresh layout, empty-state, no-network and three category tab
 * views inside a root view, which defaults to the window's decor view. The unused, usage-record
 * and gifted tabs also forward clicks to the activity's onClick through debouncing listeners.
 * unbind nulls every field, removes the three listeners and throws if it is called twice.
 */
package com.alribex.RealEstate.ui.mine;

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

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  /**
   * The three clickable tab views are kept so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View tvUnusedView;

  private View tvUsageRecordView;

  private View tvGiftedView;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // Each tab is looked up once, cast for the activity field, and then reused to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_unused, "field 'tvUnused' and method 'onClick'");
    target.tvUnused = Utils.castView(view, R.id.tv_unused, "field 'tvUnused'", TextView.class);
    tvUnusedView = view;
    // Debouncing keeps a fast double tap from running the activity's tab switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usage_record, "field 'tvUsageRecord' and method 'onClick'");
    target.tvUsageRecord = Utils.castView(view, R.id.tv_usage_record, "field 'tvUsageRecord'", TextView.class);
    tvUsageRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gifted, "field 'tvGifted' and method 'onClick'");
    target.tvGifted = Utils.castView(view, R.id.tv_gifted, "field 'tvGifted'", TextView.class);
    tvGiftedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // A null target means unbind already ran.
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

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // final target.
    tvUnusedView.setOnClickListener(null);
    tvUnusedView = null;
    tvUsageRecordView.setOnClickListener(null);
    tvUsageRecordView = null;
    tvGiftedView.setOnClickListener(null);
    tvGiftedView = null;
  }
}
