/*
 * Binds a SingleDialog: finds the title, cancel and confirm texts in source, stores them in the
 * dialog's fields, and sends clicks on cancel and confirm to onClickView. The two clicked views
 * are kept so that unbind can remove their listeners. unbind also clears the fields and the
 * target, and it throws if called a second time.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class SingleDialog_ViewBinding implements Unbinder {
  private SingleDialog target;

  private View view2131297811;

  private View view2131297812;

  public SingleDialog_ViewBinding(SingleDialog target) {
    // Looks the views up under the dialog window's decor view, so the dialog's content has to be
    // in place first.
    this(target, target.getWindow().getDecorView());
  }

  public SingleDialog_ViewBinding(final SingleDialog target, View source) {
    this.target = target;

    View view;
    target.txtTile = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTile'", TextView.class);
    // The same found view is both cast into the field and given the click listener, and
    // findRequiredView throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onClickView'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    view2131297811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'onClickView'");
    target.txtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SingleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTile = null;
    target.txtCancel = null;
    target.txtConfirm = null;

    view2131297811.setOnClickListener(null);
    view2131297811 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
  }
}
