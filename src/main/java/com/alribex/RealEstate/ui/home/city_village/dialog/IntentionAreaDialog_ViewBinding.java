/*
 * Wires IntentionAreaDialog to its layout: it assigns the six view fields and sends clicks on two
 * tabs and two buttons into onClick. Each lookup fails at once with an exception naming the field
 * if the view is missing or has the wrong type. unbind undoes all of this, clearing the fields and
 * click listeners so the views stop calling into the dialog.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class IntentionAreaDialog_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind is detected.
   */
  private IntentionAreaDialog target;

  private View viewTvArea;

  private View viewTvSubway;

  private View viewBtnReset;

  private View viewBtnConfirm;

  public IntentionAreaDialog_ViewBinding(IntentionAreaDialog target) {
    // Without an explicit root, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public IntentionAreaDialog_ViewBinding(final IntentionAreaDialog target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.rvAreaBody = Utils.findRequiredViewAsType(source, R.id.rv_area_body, "field 'rvAreaBody'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    // Kept so unbind can detach the listener from this exact view.
    viewTvArea = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subway, "field 'tvSubway' and method 'onClick'");
    target.tvSubway = Utils.castView(view, R.id.tv_subway, "field 'tvSubway'", TextView.class);
    viewTvSubway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The reset and confirm buttons are only looked up for their click handler; no field holds
    // them.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntentionAreaDialog target = this.target;
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.llContent = null;
    target.rvArea = null;
    target.rvAreaBody = null;
    target.tvArea = null;
    target.tvSubway = null;

    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewTvSubway.setOnClickListener(null);
    viewTvSubway = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
