/*
 * Finds the views of the room-card form inside a root view and stores them in the activity's
 * fields. Four views (confirm button, area text, left layout and price row) send their clicks to
 * the activity's single onClick through debouncing listeners. The one-argument constructor uses
 * the window's decor view as that root. unbind clears every field and listener, and a second call
 * throws IllegalStateException.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class LookRoomCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LookRoomCardActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners; left_layout and
   * ll_price have no field on the activity, so these are the only references to them.
   */
  private View btnConfirmView;

  private View tvAreaView;

  private View leftLayoutView;

  private View llPriceView;

  public LookRoomCardActivity_ViewBinding(LookRoomCardActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LookRoomCardActivity_ViewBinding(final LookRoomCardActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a click handler is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap gives one onClick call on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLowestPrice = Utils.findRequiredViewAsType(source, R.id.tv_lowest_price, "field 'tvLowestPrice'", TextView.class);
    target.tvHighestPrice = Utils.findRequiredViewAsType(source, R.id.tv_highest_price, "field 'tvHighestPrice'", TextView.class);
    target.rvFirstSet = Utils.findRequiredViewAsType(source, R.id.rv_first_set, "field 'rvFirstSet'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSeveralBedrooms = Utils.findRequiredViewAsType(source, R.id.rv_several_bedrooms, "field 'rvSeveralBedrooms'", RecyclerView.class);
    target.rvMeasure = Utils.findRequiredViewAsType(source, R.id.rv_measure, "field 'rvMeasure'", RecyclerView.class);
    target.rvPreference = Utils.findRequiredViewAsType(source, R.id.rv_preference, "field 'rvPreference'", RecyclerView.class);
    target.rvPurpose = Utils.findRequiredViewAsType(source, R.id.rv_purpose, "field 'rvPurpose'", RecyclerView.class);
    target.rvHowLong = Utils.findRequiredViewAsType(source, R.id.rv_how_long, "field 'rvHowLong'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    // Only a click handler is wired here, with no activity field, so the looked-up view is kept
    // only in leftLayoutView for unbind.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onClick'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookRoomCardActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.tvLowestPrice = null;
    target.tvHighestPrice = null;
    target.rvFirstSet = null;
    target.tvArea = null;
    target.rvSeveralBedrooms = null;
    target.rvMeasure = null;
    target.rvPreference = null;
    target.rvPurpose = null;
    target.rvHowLong = null;
    target.etRemark = null;
    target.tvTextNum = null;

    // Listeners are removed through the stored views because the activity fields are already null
    // and two of these views never had one.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
  }
}
