/*
 * Connects ComplaintNextActivity to its layout. The constructor looks up the grid, the text box
 * and the counter by id, stores them in the activity's fields, and routes confirm-button taps
 * through a debouncing listener to onViewClicked. unbind undoes all of this and can be called
 * once; a second call throws IllegalStateException.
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

public class ComplaintNextActivity_ViewBinding implements Unbinder {
  private ComplaintNextActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View btnConfirm;

  public ComplaintNextActivity_ViewBinding(ComplaintNextActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintNextActivity_ViewBinding(final ComplaintNextActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintNextActivity target = this.target;
    // Clearing target marks the bindings as released, and this check makes a second unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etContent = null;
    target.tvTextNum = null;

    // Detaches the listener so the button no longer holds a reference to the activity.
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
