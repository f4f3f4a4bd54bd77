/*
 * Wires a RentalRoomDialog to its layout. The constructor looks up the confirm text, the list and
 * the title, and stores them in the dialog's fields. Clicks on the confirm and cancel views are
 * routed to the dialog's single onClick. unbind undoes all of this once, clearing the fields and
 * the listeners.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class RentalRoomDialog_ViewBinding implements Unbinder {
  private RentalRoomDialog target;

  private View tvConfirmView;

  private View cancelView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content view must
   * already be set before this constructor runs.
   */
  public RentalRoomDialog_ViewBinding(RentalRoomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalRoomDialog_ViewBinding(final RentalRoomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops a click that comes too soon after another one, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalRoomDialog target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.rv = null;
    target.tvTitle = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
