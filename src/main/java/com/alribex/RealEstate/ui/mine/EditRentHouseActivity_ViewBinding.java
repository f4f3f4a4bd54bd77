/*
 * Binds the rent-house edit screen's views to fields of EditRentHouseActivity and sends their
 * clicks to its single onClick method. The constructor looks up each view by id under the given
 * root and fails if a required view is missing or has the wrong type. Clicks go through
 * ButterKnife's DebouncingOnClickListener, so rapid repeated taps do not each reach onClick.
 * unbind reverses the work: it nulls the activity's fields, detaches every click listener, and may
 * run only once.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class EditRentHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private EditRentHouseActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can detach it after the activity's
   * fields are nulled.
   */
  private View etLeaseTermView;

  private View etCheckInView;

  private View etPetsView;

  private View etRoomTypeView;

  private View etTowardsView;

  /**
   * tv_check_all and btn_next have no field on the activity, so these two references are the only
   * way to reach them in unbind.
   */
  private View tvCheckAllView;

  private View btnNextView;

  public EditRentHouseActivity_ViewBinding(EditRentHouseActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditRentHouseActivity_ViewBinding(final EditRentHouseActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a field only; no click listener is attached.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_lease_term, "field 'etLeaseTerm' and method 'onClick'");
    target.etLeaseTerm = Utils.castView(view, R.id.et_lease_term, "field 'etLeaseTerm'", EditText.class);
    etLeaseTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_check_in, "field 'etCheckIn' and method 'onClick'");
    target.etCheckIn = Utils.castView(view, R.id.et_check_in, "field 'etCheckIn'", EditText.class);
    etCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pets, "field 'etPets' and method 'onClick'");
    target.etPets = Utils.castView(view, R.id.et_pets, "field 'etPets'", EditText.class);
    etPetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_room_type, "field 'etRoomType' and method 'onClick'");
    target.etRoomType = Utils.castView(view, R.id.et_room_type, "field 'etRoomType'", EditText.class);
    etRoomTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_towards, "field 'etTowards' and method 'onClick'");
    target.etTowards = Utils.castView(view, R.id.et_towards, "field 'etTowards'", EditText.class);
    etTowardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Bound for clicks only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_check_all, "method 'onClick'");
    tvCheckAllView = view;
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
    EditRentHouseActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.etLeaseTerm = null;
    target.etCheckIn = null;
    target.etPets = null;
    target.etRoomType = null;
    target.etMeasure = null;
    target.etTowards = null;
    target.rv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    etLeaseTermView.setOnClickListener(null);
    etLeaseTermView = null;
    etCheckInView.setOnClickListener(null);
    etCheckInView = null;
    etPetsView.setOnClickListener(null);
    etPetsView = null;
    etRoomTypeView.setOnClickListener(null);
    etRoomTypeView = null;
    etTowardsView.setOnClickListener(null);
    etTowardsView = null;
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
