/*
 * Fills ComplaintActivity's six view fields and routes clicks on btn_confirm and sl to
 * onViewClicked, then undoes all of it in unbind. The one-argument constructor searches the
 * activity window's decor view, so the content view must already be set. Each findRequired call
 * throws if its id is missing, and the typed lookups also throw if the view has the wrong class.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View btnConfirmView;
  private View slView;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    // Debouncing collapses rapid repeat taps before they reach onViewClicked, on top of the
    // ButtonUtils check there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl, "method 'onViewClicked'");
    slView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before clearing, so a second unbind throws instead
    // of clearing twice.
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the six view fields are null and both listeners are detached, so neither the
    // views nor the activity keep a reference to the other.
    target.rv = null;
    target.etContent = null;
    target.tvTextNum = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.tvInfo = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    slView.setOnClickListener(null);
    slView = null;
  }
}
