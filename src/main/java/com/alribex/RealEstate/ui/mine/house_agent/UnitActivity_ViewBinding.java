/*
 * Wires UnitActivity's eight layout widgets into its fields and routes clicks on the delete icon
 * and the manual-input button to its onClick(View). The raw views of those two clickable widgets
 * are kept so unbind can remove their listeners. unbind then clears every field and may run only
 * once.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

public class UnitActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind detects this and throws.
   */
  private UnitActivity target;

  private View ivDeleteView;

  private View btnInputView;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set.
   */
  public UnitActivity_ViewBinding(UnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id throws IllegalStateException quoting the field name,
   * leaving the earlier fields bound.
   */
  public UnitActivity_ViewBinding(final UnitActivity target, View source) {
    this.target = target;

    View view;
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // iv_delete and btn_input are the only ids whose clicks reach onClick, matching the two cases
    // in the activity's switch.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onClick'");
    target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
    btnInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnitActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after the binding itself has
    // been marked cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTb = null;
    target.editSearch = null;
    target.ivDelete = null;
    target.rv = null;
    target.btnInput = null;
    target.tvTip = null;
    target.hintTv = null;
    target.llEmpty = null;

    // The listeners capture target; removing them keeps the views from holding the activity after
    // teardown.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btnInputView.setOnClickListener(null);
    btnInputView = null;
  }
}
