/*
 * Fills SecondHandMorePopWindow's grid fields from source and routes three clicks to its onClick.
 * Every lookup is required, so a missing id or a view of another type makes the constructor throw.
 * unbind reverses this exactly once: it clears the fields and listeners and drops the target, and
 * a second call throws.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alribex.RealEstate.R;

/**
 * Binds the six option grids of pop_second_hand_more and sends confirm, reset and the dimmed area
 * to onClick.
 */
public class SecondHandMorePopWindow_ViewBinding implements Unbinder {
  private SecondHandMorePopWindow target;

  /**
   * Kept so that unbind can detach each listener; it becomes null once that is done.
   */
  private View[] clickViews;

  public SecondHandMorePopWindow_ViewBinding(final SecondHandMorePopWindow target, View source) {
    this.target = target;

    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.rvPropertyFeatures = Utils.findRequiredViewAsType(source, R.id.rv_property_features, "field 'rvPropertyFeatures'", RecyclerView.class);
    target.rvTowards = Utils.findRequiredViewAsType(source, R.id.rv_towards, "field 'rvTowards'", RecyclerView.class);
    target.rvFloor = Utils.findRequiredViewAsType(source, R.id.rv_floor, "field 'rvFloor'", RecyclerView.class);
    target.rvBuildingAge = Utils.findRequiredViewAsType(source, R.id.rv_building_age, "field 'rvBuildingAge'", RecyclerView.class);
    target.rvDecoration = Utils.findRequiredViewAsType(source, R.id.rv_decoration, "field 'rvDecoration'", RecyclerView.class);
    clickViews = new View[]{Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'")};
    // Each view gets its own debounced listener object, but all of them call the same onClick,
    // which tells the views apart by id.
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SecondHandMorePopWindow target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArea = null;
    target.rvPropertyFeatures = null;
    target.rvTowards = null;
    target.rvFloor = null;
    target.rvBuildingAge = null;
    target.rvDecoration = null;
    // This loop must run before clickViews is set to null below, because it reads the array.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
