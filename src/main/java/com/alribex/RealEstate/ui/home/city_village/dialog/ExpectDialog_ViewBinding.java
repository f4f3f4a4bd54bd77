/*
 * Wires an ExpectDialog to its layout. The constructor looks up each required view under the
 * source view and stores the typed ones in the dialog's fields. Clicks on the confirm, sir, madam
 * and cancel views all go to the dialog's single onClick. Those four clickable views are also kept
 * here so unbind can detach their listeners later. unbind can run only once, because it nulls the
 * target and throws on a second call.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class ExpectDialog_ViewBinding implements Unbinder {
  private ExpectDialog target;

  private View tvConfirmView;

  private View tvSirView;

  private View tvMadamView;

  private View tvCancelView;

  /**
   * Looks views up under the window's decor view, so the dialog's content must already be set or
   * the required-view lookups fail.
   */
  public ExpectDialog_ViewBinding(ExpectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpectDialog_ViewBinding(final ExpectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list is bound only as a field; it gets no click listener here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sir, "field 'tvSir' and method 'onClick'");
    target.tvSir = Utils.castView(view, R.id.tv_sir, "field 'tvSir'", TextView.class);
    tvSirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_madam, "field 'tvMadam' and method 'onClick'");
    target.tvMadam = Utils.castView(view, R.id.tv_madam, "field 'tvMadam'", TextView.class);
    tvMadamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel is looked up only for its click listener, since the dialog has no field for it, so
    // unbind clears just the listener.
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
    ExpectDialog target = this.target;
    // A second call fails here rather than touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.rv = null;
    target.tvSir = null;
    target.tvMadam = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvSirView.setOnClickListener(null);
    tvSirView = null;
    tvMadamView.setOnClickListener(null);
    tvMadamView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
