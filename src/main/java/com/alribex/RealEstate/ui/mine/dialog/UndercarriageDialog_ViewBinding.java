/*
 * Binds an UndercarriageDialog: finds its RecyclerView and reason EditText and stores them in the
 * dialog, then sends clicks on the cancel and confirm buttons to its onClick. The two buttons are
 * kept so that unbind can drop their listeners. unbind also clears both fields and the target, and
 * it can run only once.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class UndercarriageDialog_ViewBinding implements Unbinder {
  private UndercarriageDialog target;

  private View view2131296404;

  private View view2131296408;

  public UndercarriageDialog_ViewBinding(UndercarriageDialog target) {
    // Searches under the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UndercarriageDialog_ViewBinding(final UndercarriageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing, and it casts the view to the given
    // class, failing if the view is of another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UndercarriageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etReason = null;

    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
