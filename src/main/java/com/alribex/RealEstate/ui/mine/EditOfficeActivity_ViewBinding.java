/*
 * Connects an EditOfficeActivity to its layout by looking up four EditText fields by id and
 * storing them on the activity. Clicks on the room-type field, the towards field and the next
 * button all go to the activity's single onClick. The views holding listeners are kept here so
 * that unbind can detach them, and unbind works only once per binding.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class EditOfficeActivity_ViewBinding implements Unbinder {
  private EditOfficeActivity target;

  private View etRoomTypeView;

  private View etTowardsView;

  private View btnNextView;

  public EditOfficeActivity_ViewBinding(EditOfficeActivity target) {
    // The window's decor view is the root searched, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditOfficeActivity_ViewBinding(final EditOfficeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_room_type, "field 'etRoomType' and method 'onClick'");
    target.etRoomType = Utils.castView(view, R.id.et_room_type, "field 'etRoomType'", EditText.class);
    etRoomTypeView = view;
    // Rapid repeated taps are debounced, so they reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_towards, "field 'etTowards' and method 'onClick'");
    target.etTowards = Utils.castView(view, R.id.et_towards, "field 'etTowards'", EditText.class);
    etTowardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The button is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditOfficeActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRoomType = null;
    target.etMeasure = null;
    target.etPrice = null;
    target.etTowards = null;

    // The listeners are removed as well as the references, so the views stop holding the activity
    // through the anonymous listener classes.
    etRoomTypeView.setOnClickListener(null);
    etRoomTypeView = null;
    etTowardsView.setOnClickListener(null);
    etTowardsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
