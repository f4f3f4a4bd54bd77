/*
 * Looks up the house-number input screen's views and stores them in the activity's fields. It then
 * attaches a debouncing listener to each of the two tip icons, the two toggle rows and the confirm
 * button, and all of them route to the activity's single onClick. Each clickable view is also kept
 * in a field here so unbind can detach its listener. unbind clears every field and listener and
 * works only once per instance.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

public class InputHouseNumberActivity_ViewBinding implements Unbinder {
  private InputHouseNumberActivity target;

  private View view7f090236;

  private View view7f0902a6;

  private View view7f090207;

  private View view7f0902a5;

  private View view7f090098;

  public InputHouseNumberActivity_ViewBinding(InputHouseNumberActivity target) {
    // Without an explicit root, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputHouseNumberActivity_ViewBinding(final InputHouseNumberActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes these lookups fail with an error that quotes the description string, so
    // layout ids and field names must stay in step.
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.etBuilding = Utils.findRequiredViewAsType(source, R.id.et_building, "field 'etBuilding'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.ivNoUnit = Utils.findRequiredViewAsType(source, R.id.iv_no_unit, "field 'ivNoUnit'", ImageView.class);
    target.tvNoUnit = Utils.findRequiredViewAsType(source, R.id.tv_no_unit, "field 'tvNoUnit'", TextView.class);
    target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
    target.ivNoHouseNumber = Utils.findRequiredViewAsType(source, R.id.iv_no_house_number, "field 'ivNoHouseNumber'", ImageView.class);
    target.tvNoHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_no_house_number, "field 'tvNoHouseNumber'", TextView.class);
    // The tip icon is both a bound field and a click source, so a single lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_unit_tip, "field 'ivUnitTip' and method 'onClick'");
    target.ivUnitTip = Utils.castView(view, R.id.iv_unit_tip, "field 'ivUnitTip'", ImageView.class);
    view7f090236 = view;
    // Debouncing drops a second tap that arrives straight after the first, so a double tap cannot
    // flip a toggle row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_unit, "field 'llNoUnit' and method 'onClick'");
    target.llNoUnit = Utils.castView(view, R.id.ll_no_unit, "field 'llNoUnit'", LinearLayout.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_house_number_tip, "field 'ivHouseNumberTip' and method 'onClick'");
    target.ivHouseNumberTip = Utils.castView(view, R.id.iv_house_number_tip, "field 'ivHouseNumberTip'", ImageView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_house_number, "field 'llNoHouseNumber' and method 'onClick'");
    target.llNoHouseNumber = Utils.castView(view, R.id.ll_no_house_number, "field 'llNoHouseNumber'", LinearLayout.class);
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button has no field in the activity. It is looked up only for its listener and
    // kept here solely for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputHouseNumberActivity target = this.target;
    // The first unbind nulls target, so calling it again throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTb = null;
    target.etBuilding = null;
    target.etUnit = null;
    target.ivNoUnit = null;
    target.tvNoUnit = null;
    target.etHouseNumber = null;
    target.ivNoHouseNumber = null;
    target.tvNoHouseNumber = null;
    target.ivUnitTip = null;
    target.llNoUnit = null;
    target.ivHouseNumberTip = null;
    target.llNoHouseNumber = null;

    // Removing each listener drops the anonymous class that holds the final target, so the views
    // no longer reference the activity.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
