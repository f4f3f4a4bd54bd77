/*
 * Binds the views of a whole-rent listing release screen to fields of ReleaseWholeRentActivity and
 * routes clicks on fifteen of them to its onClick. The constructor resolves each id under a root
 * view with ButterKnife's required-view helpers, assigns the result to the target, and keeps every
 * clickable view in a local field. Clickable views include the paired owner/sublessee, has/no
 * commission and has/no elevator choices, the delete and post buttons, and the video card. unbind
 * must run exactly once: it nulls all 27 target fields and removes the fifteen listeners.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.lihang.ShadowLayout;

public class ReleaseWholeRentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; its null value after unbind marks the binding as
   * released.
   */
  private ReleaseWholeRentActivity target;

  /**
   * These fields hold exactly the views given a click listener, in the order they are bound, so
   * unbind can detach each one. Fields such as etTitle, etMeasure, rvExpect, ivVideo and imgPlay
   * are looked up without a listener and have no entry here.
   */
  private View tvDeleteHouseView;

  private View etCityView;

  private View tvOwnerView;

  /**
   * The field is spelled tvSubleseeView while the target field is tvSublessee; both refer to the
   * view with id tv_sublessee.
   */
  private View tvSubleseeView;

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

  /**
   * Looks views up under the window's decor view, which works only after the activity has set its
   * content; otherwise the first required lookup throws IllegalStateException.
   */
  public ReleaseWholeRentActivity_ViewBinding(ReleaseWholeRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and each one throws if its id is absent or the view has the wrong
   * class. An exception partway through leaves the earlier target fields set and later ones
   * untouched.
   */
  public ReleaseWholeRentActivity_ViewBinding(final ReleaseWholeRentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    // All fifteen listeners call the one target.onClick(v), so the activity decides what a click
    // means from the view it receives. The debouncing listener ignores repeat clicks that come in
    // before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etTitle takes no click handler, so a typed lookup is enough, and the field is only nulled on
    // unbind.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_owner, "field 'tvOwner' and method 'onClick'");
    target.tvOwner = Utils.castView(view, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    tvOwnerView = view;
    // tvOwner and tvSublessee, like the commission and elevator pairs below, each get their own
    // listener but share the handler, so choosing between the two is done inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sublessee, "field 'tvSublessee' and method 'onClick'");
    target.tvSublessee = Utils.castView(view, R.id.tv_sublessee, "field 'tvSublessee'", TextView.class);
    tvSubleseeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Here etCityVillageName comes from id et_city_village_name, whereas the rent-seeking binding
    // fills a field of the same name from et_intention_area.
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
    // etMeasure sits between two clickable fields but has no listener, so unbind does not touch
    // any listener for it.
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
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
    target.rvExpect = Utils.findRequiredViewAsType(source, R.id.rv_expect, "field 'rvExpect'", RecyclerView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", TextView.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sbPhone = Utils.findRequiredViewAsType(source, R.id.sb_phone, "field 'sbPhone'", SwitchButton.class);
    target.sbWechat = Utils.findRequiredViewAsType(source, R.id.sb_wechat, "field 'sbWechat'", SwitchButton.class);
    // ivVideo and imgPlay, bound just below, are plain image fields; within the video area only
    // imgDelete and cardVideo react to clicks.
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
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    // cardVideo is cast to ShadowLayout, so the layout must declare card_video as that class, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: it releases target, clears all 27 fields on it, and then removes and
   * forgets the fifteen listener views.
   */
  @Override
  public void unbind() {
    ReleaseWholeRentActivity target = this.target;
    // Because target is nulled on the first call, any later call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means a failure further down still leaves the
    // binding marked as released.
    this.target = null;

    target.tvDeleteHouse = null;
    target.etTitle = null;
    target.etCity = null;
    target.tvOwner = null;
    target.tvSublessee = null;
    target.etCityVillageName = null;
    target.etPrice = null;
    target.tvHasCommission = null;
    target.tvNoCommission = null;
    target.etHouseType = null;
    target.etMeasure = null;
    target.etFacilities = null;
    target.tvHasElevator = null;
    target.tvNoElevator = null;
    target.rvExpect = null;
    target.etDescribe = null;
    target.btnPost = null;
    target.sbPhone = null;
    target.sbWechat = null;
    target.ivVideo = null;
    target.imgDelete = null;
    target.imgPlay = null;
    target.rvHousePicture = null;
    target.tvCover = null;
    target.etPhone = null;
    target.etWechat = null;
    target.cardVideo = null;

    // The anonymous listeners capture target, so detaching them prevents views kept elsewhere, for
    // example by a recycled layout, from holding the activity in memory.
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    tvOwnerView.setOnClickListener(null);
    tvOwnerView = null;
    tvSubleseeView.setOnClickListener(null);
    tvSubleseeView = null;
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
    // The last listener is detached, so after unbind returns, none of the fifteen views refers
    // back to this binding or to the activity.
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
  }
}
