/*
 * Links SearchFragment's annotated fields to views found under a root view and routes clicks on
 * five views to its onClick. The constructor fills seven fields and keeps each clickable view in
 * its own field, so unbind can detach the listeners and null every reference. A second unbind
 * throws because target is already null.
 */
package com.alribex.RealEstate.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private SearchFragment target;

  /**
   * Clickable views are kept apart from the target's fields because tv_cancel, tv_delete and
   * tv_complete have no field in SearchFragment.
   */
  private View ivDeleteClickView;

  private View ivHistoryDeleteClickView;

  private View tvCancelClickView;

  private View tvDeleteClickView;

  private View tvCompleteClickView;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is absent from the layout or the view has a
    // different type.
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistorySearch'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // iv_delete is looked up once and used both for the ivDelete field and as a click source, so
    // its description names both for error messages.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history_delete, "field 'ivHistoryDelete' and method 'onClick'");
    target.ivHistoryDelete = Utils.castView(view, R.id.iv_history_delete, "field 'ivHistoryDelete'", ImageView.class);
    ivHistoryDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    // tv_cancel is needed only as a click source, so no target field is set.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistorySearch = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.ivHistoryDelete = null;
    target.llDelete = null;
    target.rvSearch = null;
    target.rlHistory = null;

    // Removing the listeners stops these views from reaching the fragment through their click
    // callbacks.
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    ivHistoryDeleteClickView.setOnClickListener(null);
    ivHistoryDeleteClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    tvCompleteClickView.setOnClickListener(null);
    tvCompleteClickView = null;
  }
}
