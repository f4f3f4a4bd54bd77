/*
 * Binds HelpActivity's refresh layout, list, empty-state view and no-network view from a view tree
 * into the activity's fields. unbind() clears those fields again, and it can run only once for
 * each binding.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be
   * set.
   */
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind() fails here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonSrl = null;
    target.rv = null;
    target.llEmpty = null;
    target.rlNoNetwork = null;
  }
}
