/*
 * Connects the message screen's view fields to the views in its layout and clears them again. The
 * one-argument constructor looks the views up from the activity's window decor view. Each lookup
 * is required and checks the view's type, so a missing id or a wrong view class fails at bind time
 * rather than later. unbind may run only once, because a second call finds target already null and
 * throws.
 */
package com.alribex.RealEstate.ui.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SysMsgActivity_ViewBinding implements Unbinder {
  private SysMsgActivity target;

  public SysMsgActivity_ViewBinding(SysMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysMsgActivity_ViewBinding(SysMsgActivity target, View source) {
    this.target = target;

    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SysMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above detect a repeated unbind.
    this.target = null;

    target.commonSrl = null;
    target.rv = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.rlNoNetwork = null;
  }
}
