/*
 * Wires a ReleaseJoinRentActivity to its layout. The constructor finds each required view by id
 * and casts it into the matching activity field, and for 22 of them it installs a debouncing click
 * listener that forwards the click to the activity's single onClick(View). For each clickable
 * view, the binding also keeps the raw View in a private field of its own. That lets unbind strip
 * the listeners after it has already nulled the activity's fields. The binding holds the activity
 * in target from construction until unbind, and unbind may be called only once.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.lihang.ShadowLayout;

public class ReleaseJoinRentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, and a null value is how
   * unbind detects a repeated call.
   */
  private ReleaseJoinRentActivity target;

  /**
   * Each ...View field holds the same object as the matching activity field, typed as plain View,
   * because unbind nulls the activity fields first and still needs these to remove the click
   * listeners.
   */
  private View tvDeleteHouseView;

  private View etCityView;

  private View etRentalRoomView;

  private View etPeopleNumberView;

  private View ivPersonalInfoView;

  private View etConstellationView;

  private View tvOwnerView;

  private View tvTenantView;

  private View tvSublesseeView;

  private View etCityVillageNameView;

  private View etPriceView;

  private View tvHasCommissionView;

  private View tvNoCommissionView;

  private View etHouseTypeView;

  private View etFacilitiesView;

  private View tvHasElevatorView;

  private View tvNoElevatorView;

  private View btnPostView;

  private View imgDeleteView;

  private View cardVideoView;

  private View tvSirView;

  private View tvMadamView;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has set
   * its content view; before that, the first required lookup throws.
   */
  public ReleaseJoinRentActivity_ViewBinding(ReleaseJoinRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws IllegalStateException from Utils, and nothing
   * is rolled back, so fields assigned before the failing line stay set.
   */
  public ReleaseJoinRentActivity_ViewBinding(final ReleaseJoinRentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the uncast result of findRequiredView so the same
    // object can be cast into the field, saved for unbind, and given a listener.
    View view;
    // The description string names both the field and the method and is used only in the exception
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    // castView checks the class after the lookup, so a tv_delete_house that is not a TextView
    // fails here instead of as a ClassCastException later in the activity.
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    // ButterKnife's debouncing listeners share one enabled flag that is re-enabled on the main
    // thread after a click, so a fast double tap on this or any other bound view reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick and passes the clicked view, so the activity can
        // tell the sources apart only from v. The anonymous class captures the final target,
        // keeping the activity reachable from this view until unbind removes the listener.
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
    view = Utils.findRequiredView(source, R.id.et_rental_room, "field 'etRentalRoom' and method 'onClick'");
    target.etRentalRoom = Utils.castView(view, R.id.et_rental_room, "field 'etRentalRoom'", EditText.class);
    etRentalRoomView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_personal_info, "field 'ivPersonalInfo' and method 'onClick'");
    target.ivPersonalInfo = Utils.castView(view, R.id.iv_personal_info, "field 'ivPersonalInfo'", ImageView.class);
    ivPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType get a field only and no listener, so unbind has
    // nothing to detach for them.
    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", RecyclerView.class);
    target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_owner, "field 'tvOwner' and method 'onClick'");
    target.tvOwner = Utils.castView(view, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    tvOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tenant, "field 'tvTenant' and method 'onClick'");
    target.tvTenant = Utils.castView(view, R.id.tv_tenant, "field 'tvTenant'", TextView.class);
    tvTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sublessee, "field 'tvSublessee' and method 'onClick'");
    target.tvSublessee = Utils.castView(view, R.id.tv_sublessee, "field 'tvSublessee'", TextView.class);
    tvSublesseeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city_village_name, "field 'etCityVillageName' and method 'onClick'");
    target.etCityVillageName = Utils.castView(view, R.id.et_city_village_name, "field 'etCityVillageName'", EditText.class);
    etCityVillageNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'onClick'");
    target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", EditText.class);
    etPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_commission, "field 'tvHasCommission' and method 'onClick'");
    target.tvHasCommission = Utils.castView(view, R.id.tv_has_commission, "field 'tvHasCommission'", TextView.class);
    tvHasCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_commission, "field 'tvNoCommission' and method 'onClick'");
    target.tvNoCommission = Utils.castView(view, R.id.tv_no_commission, "field 'tvNoCommission'", TextView.class);
    tvNoCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_house_type, "field 'etHouseType' and method 'onClick'");
    target.etHouseType = Utils.castView(view, R.id.et_house_type, "field 'etHouseType'", EditText.class);
    etHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_facilities, "field 'etFacilities' and method 'onClick'");
    target.etFacilities = Utils.castView(view, R.id.et_facilities, "field 'etFacilities'", EditText.class);
    etFacilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_elevator, "field 'tvHasElevator' and method 'onClick'");
    target.tvHasElevator = Utils.castView(view, R.id.tv_has_elevator, "field 'tvHasElevator'", TextView.class);
    tvHasElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_elevator, "field 'tvNoElevator' and method 'onClick'");
    target.tvNoElevator = Utils.castView(view, R.id.tv_no_elevator, "field 'tvNoElevator'", TextView.class);
    tvNoElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    // btnPost is cast to TextView, and castView accepts subclasses, so btn_post may be a Button or
    // any other TextView subclass.
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", TextView.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // SwitchButton and ShadowLayout are library widget classes; the class check in the cast works
    // against them exactly as it does for platform views.
    target.sbPhone = Utils.findRequiredViewAsType(source, R.id.sb_phone, "field 'sbPhone'", SwitchButton.class);
    target.sbWechat = Utils.findRequiredViewAsType(source, R.id.sb_wechat, "field 'sbWechat'", SwitchButton.class);
    // ivVideo, imgPlay, rvHousePicture and tvCover are bound without listeners; only imgDelete and
    // cardVideo among the nearby views forward clicks.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    // cardVideo is cast to ShadowLayout rather than to a platform view, yet its clicks go through
    // the same onClick as the text and image views.
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvExpect = Utils.findRequiredViewAsType(source, R.id.rv_expect, "field 'rvExpect'", RecyclerView.class);
    // tvSir and tvMadam are bound last, after rvExpect, so a missing tv_madam id surfaces only
    // after every earlier field has been set.
    view = Utils.findRequiredView(source, R.id.tv_sir, "field 'tvSir' and method 'onClick'");
    target.tvSir = Utils.castView(view, R.id.tv_sir, "field 'tvSir'", TextView.class);
    tvSirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_madam, "field 'tvMadam' and method 'onClick'");
    target.tvMadam = Utils.castView(view, R.id.tv_madam, "field 'tvMadam'", TextView.class);
    tvMadamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's view references and the listeners that point back to the activity.
   * Once this returns, the binding holds no view and no activity, and a second call throws.
   */
  @Override
  public void unbind() {
    ReleaseJoinRentActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, which also keeps
    // the listener-clearing below from running on View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the guard above holds even if a later line throws
    // partway through.
    this.target = null;

    // All 36 activity fields bound in the constructor are nulled here, including the 22 clickable
    // ones; a field left out would keep an old view reachable from the activity.
    target.tvDeleteHouse = null;
    target.etCity = null;
    target.etRentalRoom = null;
    target.etPeopleNumber = null;
    target.ivPersonalInfo = null;
    target.rvGrade = null;
    target.llAge = null;
    target.etConstellation = null;
    target.rlConstellation = null;
    target.etPhone = null;
    target.etWechat = null;
    target.etTitle = null;
    target.tvOwner = null;
    target.tvTenant = null;
    target.tvSublessee = null;
    target.etCityVillageName = null;
    target.etPrice = null;
    target.tvHasCommission = null;
    target.tvNoCommission = null;
    target.etHouseType = null;
    target.etFacilities = null;
    target.tvHasElevator = null;
    target.tvNoElevator = null;
    target.etDescribe = null;
    target.btnPost = null;
    target.sbPhone = null;
    target.sbWechat = null;
    target.ivVideo = null;
    target.imgDelete = null;
    target.imgPlay = null;
    target.rvHousePicture = null;
    target.tvCover = null;
    target.cardVideo = null;
    target.rvExpect = null;
    target.tvSir = null;
    target.tvMadam = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captured
    // target; only after that is the saved View reference dropped.
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    etRentalRoomView.setOnClickListener(null);
    etRentalRoomView = null;
    etPeopleNumberView.setOnClickListener(null);
    etPeopleNumberView = null;
    ivPersonalInfoView.setOnClickListener(null);
    ivPersonalInfoView = null;
    etConstellationView.setOnClickListener(null);
    etConstellationView = null;
    tvOwnerView.setOnClickListener(null);
    tvOwnerView = null;
    tvTenantView.setOnClickListener(null);
    tvTenantView = null;
    tvSublesseeView.setOnClickListener(null);
    tvSublesseeView = null;
    etCityVillageNameView.setOnClickListener(null);
    etCityVillageNameView = null;
    etPriceView.setOnClickListener(null);
    etPriceView = null;
    tvHasCommissionView.setOnClickListener(null);
    tvHasCommissionView = null;
    tvNoCommissionView.setOnClickListener(null);
    tvNoCommissionView = null;
    etHouseTypeView.setOnClickListener(null);
    etHouseTypeView = null;
    etFacilitiesView.setOnClickListener(null);
    etFacilitiesView = null;
    tvHasElevatorView.setOnClickListener(null);
    tvHasElevatorView = null;
    tvNoElevatorView.setOnClickListener(null);
    tvNoElevatorView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
    tvSirView.setOnClickListener(null);
    tvSirView = null;
    // tvMadamView is the last of the 22 saved views. Each field set in the constructor is cleared
    // in this method, so a new clickable view needs a field, a listener, and two lines here.
    tvMadamView.setOnClickListener(null);
    tvMadamView = null;
  }
}
