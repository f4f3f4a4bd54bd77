/*
 * Binds SelectCouponActivity's refresh layout, list, empty view and no-network view to its fields,
 * and later clears them. Utils.findRequiredViewAsType throws if an id is absent under the root
 * view or its view has another class. After one unbind, the target reference is null, so a second
 * call throws.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // Searches the whole window hierarchy, so the layout must already be set on the activity or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCouponActivity_ViewBinding(SelectCouponActivity target, View source) {
    this.target = target;

    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectCouponActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.commonSrl = null;
    target.rv = null;
    target.llEmpty = null;
    target.rlNoNetwork = null;
  }
}
