/*
 * Binds VillageBrowseActivity's list, empty-state, title and network views through ButterKnife,
 * and routes clicks on the delete bar to the activity's onClick. The constructor assigns each
 * field from a root view, and unbind() clears them once and removes the listener.
 */
package com.alribex.RealEstate.ui.home.city_village;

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
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 浏览记录
 */
public class VillageBrowseActivity_ViewBinding implements Unbinder {
  private VillageBrowseActivity target;

  /**
   * Holds the delete bar so unbind() can detach its listener.
   */
  private View deleteView;

  public VillageBrowseActivity_ViewBinding(VillageBrowseActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public VillageBrowseActivity_ViewBinding(VillageBrowseActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException, and no later field is
    // assigned.
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // Found as a plain View so the same reference can be cast into llDelete, stored, and given the
    // click listener that calls target.onClick.
    View view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VillageBrowseActivity target = this.target;
    // A second unbind() call throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonSrl = null;
    target.rv = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.titleTb = null;
    target.rlNoNetwork = null;
    target.llDelete = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
