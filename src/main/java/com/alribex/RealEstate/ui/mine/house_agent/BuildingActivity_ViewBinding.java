/*
 * Binds BuildingActivity's views from one root view and later releases them. The constructor looks
 * up six views by id into the activity's fields, then wires the input button and the delete icon
 * so their debounced clicks reach the activity's onClick. Both clicked views are also kept here,
 * because unbind nulls the activity's fields first and then needs these references to detach the
 * listeners. unbind works once per binder.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alribex.RealEstate.view.TitleBarView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * Butter Knife binder for BuildingActivity: fills its bound fields and sends the clicks to its handler.
 */
public class BuildingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private BuildingActivity target;

  /**
   * The input button has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View btnInputView;

  private View ivDeleteView;

  /**
   * Uses the window's decor view as root, so the activity's content view must already hold every
   * id below.
   */
  public BuildingActivity_ViewBinding(BuildingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuildingActivity_ViewBinding(final BuildingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    // Butter Knife throws here if the id is missing, naming the description string, so the layout
    // and these bindings must change together.
    view = Utils.findRequiredView(source, R.id.btn_input, "method 'onClick'");
    btnInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuildingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTb = null;
    target.editSearch = null;
    target.ivDelete = null;
    target.rv = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.hintTv = null;
    // Removing each listener drops the anonymous class that captured the activity, so the view
    // stops pointing back to it.
    btnInputView.setOnClickListener(null);
    btnInputView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
