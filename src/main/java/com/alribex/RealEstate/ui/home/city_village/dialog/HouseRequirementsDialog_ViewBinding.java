/*
 * Binds the confirm button, list and title of a HouseRequirementsDialog into its fields, and sends
 * confirm and cancel clicks to its onClick. unbind detaches both listeners, clears the fields and
 * can run only once.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class HouseRequirementsDialog_ViewBinding implements Unbinder {
  private HouseRequirementsDialog target;

  private View tvConfirmView;

  private View tvCancelView;

  /**
   * Looks views up under the decor view, so the content must already be set.
   */
  public HouseRequirementsDialog_ViewBinding(HouseRequirementsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseRequirementsDialog_ViewBinding(final HouseRequirementsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Cancel gets only a click listener, with no matching field.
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
    HouseRequirementsDialog target = this.target;
    // Nulling target first marks the bindings as cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.rv = null;
    target.tvTitle = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
