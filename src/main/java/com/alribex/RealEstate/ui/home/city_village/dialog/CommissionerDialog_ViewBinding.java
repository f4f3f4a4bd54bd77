/*
 * Connects CommissionerDialog's annotated view fields to views found under a source view, and
 * sends clicks on four views to the dialog's onClick through debouncing listeners. The constructor
 * fills the fields and listeners, and unbind clears them again.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.MaxHeightRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommissionerDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommissionerDialog target;

  /**
   * Each of these four fields keeps a clicked view so unbind can remove its listener.
   */
  private View view7f0901ec;

  private View view7f0904f9;

  private View view7f09026b;

  private View view7f090263;

  public CommissionerDialog_ViewBinding(CommissionerDialog target) {
    // Without a source view, lookups search the dialog window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * CommissionerDialog.init passes its inflated layout here through ButterKnife.bind. Each
   * required lookup throws if the id is missing or the view has the wrong type.
   */
  public CommissionerDialog_ViewBinding(final CommissionerDialog target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvQuartersNum = Utils.findRequiredViewAsType(source, R.id.tv_quarters_num, "field 'tvQuartersNum'", TextView.class);
    target.tvNoQuarters = Utils.findRequiredViewAsType(source, R.id.tv_no_quarters, "field 'tvNoQuarters'", TextView.class);
    target.rvQuarters = Utils.findRequiredViewAsType(source, R.id.rv_quarters, "field 'rvQuarters'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0901ec = view;
    // Debouncing listeners suppress rapid repeated clicks, so one fast double tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'onClick'");
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    view7f09026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionerDialog target = this.target;
    // A second unbind throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSex = null;
    target.tvFee = null;
    target.tvAge = null;
    target.tvInfo = null;
    target.cvAvatar = null;
    target.tvQuartersNum = null;
    target.tvNoQuarters = null;
    target.rvQuarters = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog.
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
  }
}
