/*
 * Binds ChooseCityActivity's citySelectView to the R.id.city_view view found under a root view,
 * and clears that field again in unbind. The one-argument constructor uses the activity's window
 * decor view as the root.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.view.CitySelectView;
import com.alribex.RealEstate.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    // Throws if the id is not under source or the view found is not a CitySelectView, so the
    // layout must contain it.
    target.citySelectView = Utils.findRequiredViewAsType(source, R.id.city_view, "field 'citySelectView'", CitySelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A null target marks the binding as already cleared, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citySelectView = null;
  }
}
