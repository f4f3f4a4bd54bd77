/*
 * Binds the views of a rent-seeking release screen to fields of ReleaseRentSeekingActivity and
 * routes their clicks to that activity, using ButterKnife's lookup and cast helpers. The
 * constructor looks up every listed id under a root view, stores each result in a field of the
 * target, and gives ten of the views a debounced click listener that calls target.onClick. Those
 * ten views are also kept in this object's own fields. unbind, which may run only once, clears all
 * 21 target fields and detaches the ten listeners.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ReleaseRentSeekingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null doubles as the marker that
   * unbinding has already happened.
   */
  private ReleaseRentSeekingActivity target;

  /**
   * Each of these *View fields holds a view that received a click listener, so unbind can detach
   * it later; views bound without a listener (rvGrade, etPhone, etWechat, etTitle, etDescribe and
   * the rest) get no such field.
   */
  private View tvDeleteHouseView;

  private View etCityView;

  private View etRentSeekingTypeView;

  private View etMonthlyFeeView;

  private View etCheckInTimeView;

  private View etHouseRequirementsView;

  private View etPeopleNumberView;

  private View etCityVillageNameView;

  private View etConstellationView;

  private View btnPostView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the first required lookup throws.
   */
  public ReleaseRentSeekingActivity_ViewBinding(ReleaseRentSeekingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source: findRequiredView throws IllegalStateException, quoting
   * the description string, when one is missing, and castView throws when the view is not the
   * requested class. A failure partway leaves the earlier target fields already assigned.
   */
  public ReleaseRentSeekingActivity_ViewBinding(final ReleaseRentSeekingActivity target,
      View source) {
    this.target = target;

    // A single scratch variable reused for each clickable view, so that its field cast and its
    // listener both refer to the same lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    // Every listener in this constructor calls the same target.onClick(v), so the activity must
    // tell the sources apart by the view passed in. The debouncing base class drops repeat clicks
    // that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_rent_seeking_type, "field 'etRentSeekingType' and method 'onClick'");
    target.etRentSeekingType = Utils.castView(view, R.id.et_rent_seeking_type, "field 'etRentSeekingType'", EditText.class);
    etRentSeekingTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_monthly_fee, "field 'etMonthlyFee' and method 'onClick'");
    target.etMonthlyFee = Utils.castView(view, R.id.et_monthly_fee, "field 'etMonthlyFee'", EditText.class);
    etMonthlyFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_check_in_time, "field 'etCheckInTime' and method 'onClick'");
    target.etCheckInTime = Utils.castView(view, R.id.et_check_in_time, "field 'etCheckInTime'", EditText.class);
    // etCher is assigned the same EditText as etCheckInTime, so both fields refer to one view, and
    // unbind clears both of them.
    target.etCher = Utils.castView(view, R.id.et_check_in_time, "field 'etCher'", EditText.class);
    etCheckInTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_house_requirements, "field 'etHouseRequirements' and method 'onClick'");
    target.etHouseRequirements = Utils.castView(view, R.id.et_house_requirements, "field 'etHouseRequirements'", EditText.class);
    etHouseRequirementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_people_number, "field 'etPeopleNumber' and method 'onClick'");
    target.etPeopleNumber = Utils.castView(view, R.id.et_people_number, "field 'etPeopleNumber'", EditText.class);
    etPeopleNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field etCityVillageName is filled from the id et_intention_area here, while the
    // whole-rent binding fills the same-named field from et_city_village_name.
    view = Utils.findRequiredView(source, R.id.et_intention_area, "field 'etCityVillageName' and method 'onClick'");
    target.etCityVillageName = Utils.castView(view, R.id.et_intention_area, "field 'etCityVillageName'", EditText.class);
    etCityVillageNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rvGrade is bound without a click handler, so it needs only a typed lookup, and unbind just
    // nulls the field.
    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_constellation, "field 'etConstellation' and method 'onClick'");
    target.etConstellation = Utils.castView(view, R.id.et_constellation, "field 'etConstellation'", EditText.class);
    etConstellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlConstellation = Utils.findRequiredViewAsType(source, R.id.rl_constellation, "field 'rlConstellation'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    // btnPost is found as a View and then cast to TextView, so the id may point at any TextView
    // subclass, such as a Button.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", TextView.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups only assign fields. The switches, the picture list and tvCover stay
    // reachable through the activity until unbind.
    target.sbPhone = Utils.findRequiredViewAsType(source, R.id.sb_phone, "field 'sbPhone'", SwitchButton.class);
    target.sbWechat = Utils.findRequiredViewAsType(source, R.id.sb_wechat, "field 'sbWechat'", SwitchButton.class);
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
  }

  /**
   * Undoes the constructor in two passes: first it nulls every target field, then it detaches and
   * drops the ten listener views.
   */
  @Override
  public void unbind() {
    ReleaseRentSeekingActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later line throws, the binding
    // counts as released.
    this.target = null;

    target.tvDeleteHouse = null;
    target.etCity = null;
    target.etRentSeekingType = null;
    target.etMonthlyFee = null;
    target.etCheckInTime = null;
    target.etCher = null;
    target.etHouseRequirements = null;
    target.etPeopleNumber = null;
    target.etCityVillageName = null;
    target.rvGrade = null;
    target.etConstellation = null;
    target.rlConstellation = null;
    target.etPhone = null;
    target.etWechat = null;
    target.etTitle = null;
    target.etDescribe = null;
    target.btnPost = null;
    target.sbPhone = null;
    target.sbWechat = null;
    target.rvHousePicture = null;
    target.tvCover = null;

    // Each listener is an anonymous class that captures target, so detaching it stops a view that
    // outlives the activity from keeping the activity reachable.
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    etRentSeekingTypeView.setOnClickListener(null);
    etRentSeekingTypeView = null;
    etMonthlyFeeView.setOnClickListener(null);
    etMonthlyFeeView = null;
    etCheckInTimeView.setOnClickListener(null);
    etCheckInTimeView = null;
    etHouseRequirementsView.setOnClickListener(null);
    etHouseRequirementsView = null;
    etPeopleNumberView.setOnClickListener(null);
    etPeopleNumberView = null;
    etCityVillageNameView.setOnClickListener(null);
    etCityVillageNameView = null;
    etConstellationView.setOnClickListener(null);
    etConstellationView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
  }
}
