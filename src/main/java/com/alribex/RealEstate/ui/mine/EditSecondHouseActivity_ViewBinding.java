/*
 * Binds the second-hand house edit screen's four inputs to fields of EditSecondHouseActivity and
 * sends clicks on the room type, orientation and next views to its onClick. The constructor fails
 * if a required view is missing or has the wrong type, and clicks are debounced. unbind nulls the
 * fields, detaches each listener, and throws if it is called a second time.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class EditSecondHouseActivity_ViewBinding implements Unbinder {
  private EditSecondHouseActivity target;

  /**
   * Kept so unbind can remove the click listeners; btn_next has no field on the activity, so this
   * reference is the only one to it.
   */
  private View etRoomTypeView;

  private View etTowardsView;

  private View btnNextView;

  public EditSecondHouseActivity_ViewBinding(EditSecondHouseActivity target) {
    // The decor view is used as the root, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditSecondHouseActivity_ViewBinding(final EditSecondHouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_room_type, "field 'etRoomType' and method 'onClick'");
    target.etRoomType = Utils.castView(view, R.id.et_room_type, "field 'etRoomType'", EditText.class);
    etRoomTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The area and price inputs are bound as fields only, with no click handling.
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_towards, "field 'etTowards' and method 'onClick'");
    target.etTowards = Utils.castView(view, R.id.et_towards, "field 'etTowards'", EditText.class);
    etTowardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSecondHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRoomType = null;
    target.etMeasure = null;
    target.etPrice = null;
    target.etTowards = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    etRoomTypeView.setOnClickListener(null);
    etRoomTypeView = null;
    etTowardsView.setOnClickListener(null);
    etTowardsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
