/*
 * Looks up the five views a MyPostFragment needs inside the given source view and stores them in
 * the fragment's fields, then clears those fields again in unbind. Every lookup is required, so
 * the source view must already contain each id, and unbind may run only once.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPostFragment_ViewBinding implements Unbinder {
  private MyPostFragment target;

  public MyPostFragment_ViewBinding(MyPostFragment target, View source) {
    this.target = target;

    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPostFragment target = this.target;
    // Nulling this.target first makes a second unbind throw here rather than run again. Clearing
    // the fields drops the fragment's references to the bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonSrl = null;
    target.mRecyclerView = null;
    target.txtRetry = null;
    target.rlNoNetwork = null;
    target.llEmpty = null;
  }
}
