/*
 * Connects a ReleaseRentNewActivity to the views of a layout tree and clears that connection
 * again. The constructor looks up each required view by resource id, casts it and stores it in the
 * activity's fields. For the clickable views it also installs a listener that forwards every tap
 * to the activity's single onClick(View), and it keeps each of those views in a field of its own.
 * unbind() later uses those saved views to remove the listeners, and it sets the activity fields
 * and the saved views to null. The constructor must run before unbind(), and unbind() may run only
 * once.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alribex.RealEstate.view.TitleBarView;
import com.lihang.ShadowLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * Butter Knife binder for ReleaseRentNewActivity: fills its bound fields and sends the clicks to its handler.
 */
public class ReleaseRentNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), and unbind() treats
   * null here as "already cleared".
   */
  private ReleaseRentNewActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, so that unbind() can detach
   * the listener again. They are kept even for views the activity also has a field for, because
   * unbind() nulls the activity's fields first.
   */
  private View etCityView;

  private View imgCardFrontDeleteView;

  private View etTowardsView;

  private View etRoomTypeView;

  private View etRenovationView;

  private View etLeaseTermView;

  private View etCheckInView;

  private View etHousingStatusView;

  private View etPetsView;

  private View imgDeleteView;

  private View cardVideoView;

  private View etViewingTimeView;

  private View ivNameDeleteView;

  private View ivPhoneDeleteView;

  /**
   * tvCheckAllView, llSirView, llMadamView, ivTipView, cardFrontView and cardBackView are bound
   * for the click only. These fields are the sole references this binder keeps to those views, and
   * the activity has no field for them.
   */
  private View tvCheckAllView;

  private View llSirView;

  private View llMadamView;

  private View etHouseNumberView;

  private View tvDeleteHouseView;

  private View tvDeleteCertificateView;

  private View tvDeleteRoomView;

  private View ivTipView;

  private View cardFrontView;

  private View cardBackView;

  private View imgCardBackDeleteView;

  private View btnNextView;

  private View etCommunityNameView;

  private View etFloorView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. The activity's layout must already be set, or the first required lookup
   * throws.
   */
  public ReleaseRentNewActivity_ViewBinding(ReleaseRentNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If any id is missing or has the wrong type, the constructor
   * throws and no Unbinder is returned. Fields assigned before that point stay set, and listeners
   * installed before it stay attached.
   */
  public ReleaseRentNewActivity_ViewBinding(final ReleaseRentNewActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so that the same found view can be stored in a field,
    // cast into the activity field and given a listener.
    View view;
    // Finds the view by id and casts it in one step. The quoted description is what Butter Knife
    // puts into the exception message when the view is absent or of another type.
    target.imgMadam = Utils.findRequiredViewAsType(source, R.id.img_madam, "field 'imgMadam'", ImageView.class);
    target.imgSir = Utils.findRequiredViewAsType(source, R.id.img_sir, "field 'imgSir'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.rlFloor = Utils.findRequiredViewAsType(source, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etHouseIntroduction = Utils.findRequiredViewAsType(source, R.id.et_house_introduction, "field 'etHouseIntroduction'", EditText.class);
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.tvHouseIntroductionNum = Utils.findRequiredViewAsType(source, R.id.tv_house_introduction_num, "field 'tvHouseIntroductionNum'", TextView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    // Click-and-field bindings are split into findRequiredView plus castView because the untyped
    // view is needed for the listener and the saved field, and the typed one for the activity. The
    // description names both uses so that an error points at either.
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    // Saved here, not read back from the activity, because unbind() nulls target.etCity before it
    // detaches the listeners.
    etCityView = view;
    // Butter Knife's debouncing listener drops a tap that arrives while an earlier tap is still
    // being handled, so a fast double tap reaches onClick once. The anonymous class captures
    // target, which is why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every binding in this constructor forwards to this same method with the view that was
        // tapped. The view passed in is therefore the only thing that tells the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_front_delete, "field 'imgCardFrontDelete' and method 'onClick'");
    target.imgCardFrontDelete = Utils.castView(view, R.id.img_card_front_delete, "field 'imgCardFrontDelete'", ImageView.class);
    imgCardFrontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_towards, "field 'etTowards' and method 'onClick'");
    target.etTowards = Utils.castView(view, R.id.et_towards, "field 'etTowards'", EditText.class);
    etTowardsView = view;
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
    view = Utils.findRequiredView(source, R.id.et_renovation, "field 'etRenovation' and method 'onClick'");
    target.etRenovation = Utils.castView(view, R.id.et_renovation, "field 'etRenovation'", EditText.class);
    etRenovationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.et_housing_status, "field 'etHousingStatus' and method 'onClick'");
    target.etHousingStatus = Utils.castView(view, R.id.et_housing_status, "field 'etHousingStatus'", EditText.class);
    etHousingStatusView = view;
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
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    // card_video is cast to ShadowLayout, not to a platform widget. If the layout uses any other
    // class under that id, castView throws.
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_viewing_time, "field 'etViewingTime' and method 'onClick'");
    target.etViewingTime = Utils.castView(view, R.id.et_viewing_time, "field 'etViewingTime'", EditText.class);
    etViewingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_delete, "field 'ivNameDelete' and method 'onClick'");
    target.ivNameDelete = Utils.castView(view, R.id.iv_name_delete, "field 'ivNameDelete'", ImageView.class);
    ivNameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onClick'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    ivPhoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for the click only: the activity gets no field, and only this binder's tvCheckAllView
    // holds the view for later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_check_all, "method 'onClick'");
    tvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sir and ll_madam each get their own listener but share the one handler. The handler must
    // inspect the view to tell which of the two was chosen.
    view = Utils.findRequiredView(source, R.id.ll_sir, "method 'onClick'");
    llSirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_madam, "method 'onClick'");
    llMadamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_house_number, "field 'etHouseNumber' and method 'onClick'");
    target.etHouseNumber = Utils.castView(view, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
    etHouseNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_certificate, "field 'tvDeleteCertificate' and method 'onClick'");
    target.tvDeleteCertificate = Utils.castView(view, R.id.tv_delete_certificate, "field 'tvDeleteCertificate'", TextView.class);
    tvDeleteCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_room, "field 'tvDeleteRoom' and method 'onClick'");
    target.tvDeleteRoom = Utils.castView(view, R.id.tv_delete_room, "field 'tvDeleteRoom'", TextView.class);
    tvDeleteRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_tip, card_front and card_back below follow the same click-only pattern, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_front, "method 'onClick'");
    cardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back, "method 'onClick'");
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_back_delete, "field 'imgCardBackDelete' and method 'onClick'");
    target.imgCardBackDelete = Utils.castView(view, R.id.img_card_back_delete, "field 'imgCardBackDelete'", ImageView.class);
    imgCardBackDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    // btn_next is cast to TextView, so a Button or any other TextView subclass in the layout still
    // passes the cast.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_community_name, "field 'etCommunityName' and method 'onClick'");
    target.etCommunityName = Utils.castView(view, R.id.et_community_name, "field 'etCommunityName'", EditText.class);
    etCommunityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_floor is the last required lookup. A layout missing it fails only after all the bindings
    // above have already been made.
    view = Utils.findRequiredView(source, R.id.et_floor, "field 'etFloor' and method 'onClick'");
    target.etFloor = Utils.castView(view, R.id.et_floor, "field 'etFloor'", EditText.class);
    etFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseRentNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so that the null check above catches any later call even if a step below
    // throws.
    this.target = null;

    // Drops the activity's references to the views. Any activity code that touches these fields
    // after unbind() gets null.
    target.imgMadam = null;
    target.imgSir = null;
    target.rv = null;
    target.titleTb = null;
    target.ivNameDelete = null;
    target.etName = null;
    target.ivPhoneDelete = null;
    target.etPhone = null;
    target.etCommunityName = null;
    target.etHouseNumber = null;
    target.etRoomType = null;
    target.etMeasure = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.tvYuan = null;
    target.rlFloor = null;
    target.etFloor = null;
    target.etRenovation = null;
    target.etTowards = null;
    target.etDoorLockCode = null;
    target.etKey = null;
    target.etCity = null;
    target.etLeaseTerm = null;
    target.etCheckIn = null;
    target.etHousingStatus = null;
    target.etPets = null;
    target.etViewingTime = null;
    target.etRemark = null;
    target.btnNext = null;
    target.etHouseIntroduction = null;
    target.rvHousePicture = null;
    target.tvDeleteHouse = null;
    target.rvRealEstateCertificate = null;
    target.ivCardFront = null;
    target.imgCardFrontDelete = null;
    target.ivCardBack = null;
    target.imgCardBackDelete = null;
    target.tvDeleteCertificate = null;
    target.rvRoomPicture = null;
    target.tvDeleteRoom = null;
    target.ivVideo = null;
    target.imgDelete = null;
    target.imgPlay = null;
    target.cardVideo = null;
    target.tvRemarkNum = null;
    target.tvHouseIntroductionNum = null;
    target.tvCover = null;
    // Detaching each listener removes the view's path to the activity through the captured target,
    // so a view that outlives the screen does not keep the activity reachable. The saved field is
    // then nulled as well.
    etCityView.setOnClickListener(null);
    etCityView = null;
    imgCardFrontDeleteView.setOnClickListener(null);
    imgCardFrontDeleteView = null;
    etTowardsView.setOnClickListener(null);
    etTowardsView = null;
    etRoomTypeView.setOnClickListener(null);
    etRoomTypeView = null;
    etRenovationView.setOnClickListener(null);
    etRenovationView = null;
    etLeaseTermView.setOnClickListener(null);
    etLeaseTermView = null;
    etCheckInView.setOnClickListener(null);
    etCheckInView = null;
    etHousingStatusView.setOnClickListener(null);
    etHousingStatusView = null;
    etPetsView.setOnClickListener(null);
    etPetsView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
    etViewingTimeView.setOnClickListener(null);
    etViewingTimeView = null;
    ivNameDeleteView.setOnClickListener(null);
    ivNameDeleteView = null;
    ivPhoneDeleteView.setOnClickListener(null);
    ivPhoneDeleteView = null;
    // Click-only views are reachable here only through the saved fields, so this is the one place
    // their listeners can be removed.
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;
    llSirView.setOnClickListener(null);
    llSirView = null;
    llMadamView.setOnClickListener(null);
    llMadamView = null;
    etHouseNumberView.setOnClickListener(null);
    etHouseNumberView = null;
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    tvDeleteCertificateView.setOnClickListener(null);
    tvDeleteCertificateView = null;
    tvDeleteRoomView.setOnClickListener(null);
    tvDeleteRoomView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
    imgCardBackDeleteView.setOnClickListener(null);
    imgCardBackDeleteView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    etCommunityNameView.setOnClickListener(null);
    etCommunityNameView = null;
    etFloorView.setOnClickListener(null);
    etFloorView = null;
  }
}
