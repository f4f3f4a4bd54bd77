/*
 * Every view lookup uses an id from R plus a description that appears in the error if the id is
 * missing or the view has another type, so a layout mismatch fails at bind time. Views that accept
 * clicks are collected in clickViews as they are bound, and each gets one debounced listener that
 * calls CommunityFragment.onClick. unbind reverses all of this: it nulls the fragment's fields,
 * removes the listeners and empties the list.
 */
package com.alribex.RealEstate.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds CommunityFragment's views in fragment_community and sends its five filter tabs and the
 * to-top button to onClick.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a second call.
   */
  private CommunityFragment target;

  /**
   * Only views whose description mentions onClick are added, six in all: llArea, llPrice, llType,
   * ivToTop, llBuildingAge and llSort.
   */
  private final List<View> clickViews = new ArrayList<>();

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when R.id.ll_area is absent from source
    // or is not a LinearLayout.
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea' and method 'onClick'", LinearLayout.class);
    clickViews.add(target.llArea);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice' and method 'onClick'", LinearLayout.class);
    clickViews.add(target.llPrice);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType' and method 'onClick'", LinearLayout.class);
    clickViews.add(target.llType);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Field names follow the fragment, not the ids; for example, common_rv binds mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'", ImageView.class);
    clickViews.add(target.ivToTop);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llBuildingAge = Utils.findRequiredViewAsType(source, R.id.ll_building_age, "field 'llBuildingAge' and method 'onClick'", LinearLayout.class);
    clickViews.add(target.llBuildingAge);
    target.tvBuildingAge = Utils.findRequiredViewAsType(source, R.id.tv_building_age, "field 'tvBuildingAge'", TextView.class);
    target.imgBuildingAge = Utils.findRequiredViewAsType(source, R.id.img_building_age, "field 'imgBuildingAge'", ImageView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort' and method 'onClick'", LinearLayout.class);
    clickViews.add(target.llSort);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    // Listeners are attached only after every field is set, so onClick never sees an unbound
    // field.
    for (View view : clickViews) {
      // DebouncingOnClickListener drops a click that arrives before the main thread has processed
      // the previous accepted one, which stops double taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every clickable view shares this one handler, so CommunityFragment tells the six apart
          // by the view it receives.
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind throws instead of quietly running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the fragment.
    this.target = null;

    // Each field set in the constructor is nulled here, so a newly bound view must be added in
    // both places.
    target.llArea = null;
    target.tvArea = null;
    target.imgArea = null;
    target.llPrice = null;
    target.tvPrice = null;
    target.imgPrice = null;
    target.llType = null;
    target.tvType = null;
    target.imgType = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.llEmpty = null;
    target.mRecyclerView = null;
    target.commonSrl = null;
    target.rlNoNetwork = null;
    target.txtRetry = null;
    target.ivToTop = null;
    target.scrollView = null;
    target.llBuildingAge = null;
    target.tvBuildingAge = null;
    target.imgBuildingAge = null;
    target.llSort = null;
    target.tvSort = null;
    target.imgSort = null;

    for (View view : clickViews) {
      // Removes the listeners so the views no longer reach the fragment through target.
      view.setOnClickListener(null);
    }
    // Emptying the list drops the binding's own references to the views.
    clickViews.clear();
  }
}
