/*
 * Connects a FacilitiesDialog to its layout. Required views are found under the source view and
 * cast into the dialog's fields. Clicks on confirm, the empty-house row and cancel all go to the
 * dialog's onClick, which switches on the view id. The three clickable views are kept here so
 * unbind can remove their listeners and drop every reference; calling unbind a second time throws.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class FacilitiesDialog_ViewBinding implements Unbinder {
  private FacilitiesDialog target;

  private View tvConfirmView;

  private View llEmptyHouseView;

  private View tvCancelView;

  /**
   * Uses the window's decor view as the lookup root, so the dialog's content view must be set
   * before this constructor runs.
   */
  public FacilitiesDialog_ViewBinding(FacilitiesDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacilitiesDialog_ViewBinding(final FacilitiesDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Repeat clicks are debounced before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The empty-house icon and label are bound only so their selected state can be toggled; clicks
    // are handled on the enclosing row.
    target.ivEmptyHouse = Utils.findRequiredViewAsType(source, R.id.iv_empty_house, "field 'ivEmptyHouse'", ImageView.class);
    target.txtEmptyHouse = Utils.findRequiredViewAsType(source, R.id.txt_empty_house, "field 'txtEmptyHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_empty_house, "field 'llEmptyHouse' and method 'onClick'");
    target.llEmptyHouse = Utils.castView(view, R.id.ll_empty_house, "field 'llEmptyHouse'", LinearLayout.class);
    llEmptyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel has no field in the dialog, only a click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FacilitiesDialog target = this.target;
    // Nulling target below marks the bindings as cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.rv = null;
    target.ivEmptyHouse = null;
    target.txtEmptyHouse = null;
    target.llEmptyHouse = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llEmptyHouseView.setOnClickListener(null);
    llEmptyHouseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
