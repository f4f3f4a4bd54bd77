/*
 * Binds a RentSeekingTypeDialog to its views. The constructor finds the confirm label, the list
 * and the title by id and assigns them to the dialog's fields. It sends confirm and cancel clicks
 * through debouncing listeners to the dialog's onClick. unbind clears all of this once, and throws
 * if called a second time.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class RentSeekingTypeDialog_ViewBinding implements Unbinder {
  private RentSeekingTypeDialog target;

  private View tvConfirmView;

  private View tvCancelView;

  public RentSeekingTypeDialog_ViewBinding(RentSeekingTypeDialog target) {
    // Looks views up under the decor view, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RentSeekingTypeDialog_ViewBinding(final RentSeekingTypeDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description. The view is kept so unbind
    // can detach its listener.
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
    // Cancel binds only a click method, so no dialog field is assigned here.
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
    RentSeekingTypeDialog target = this.target;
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
