/*
 * Wires the house-number screen's views into the activity's fields and routes taps on the delete
 * icon and the input button to the activity's onClick. The constructor looks each view up under a
 * root view and keeps the two clickable ones so their listeners can be removed later. unbind
 * reverses all of it and may be called once per instance.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

public class HouseNumberActivity_ViewBinding implements Unbinder {
  private HouseNumberActivity target;

  private View view7f0901f8;

  private View view7f09009e;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's whole window.
   */
  public HouseNumberActivity_ViewBinding(HouseNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseNumberActivity_ViewBinding(final HouseNumberActivity target, View source) {
    this.target = target;

    View view;
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The description string is what a missing-view error reports; it names both the field and the
    // click handler because the same view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // Kept only so unbind can detach this listener.
    view7f0901f8 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onClick'");
    target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseNumberActivity target = this.target;
    // A second unbind hits this check because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTb = null;
    target.editSearch = null;
    target.ivDelete = null;
    target.rv = null;
    target.btnInput = null;
    target.tvTip = null;
    target.hintTv = null;
    target.llEmpty = null;

    // Clearing the listeners drops the anonymous classes that capture the final target, so the
    // views stop referencing the activity.
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
  }
}
