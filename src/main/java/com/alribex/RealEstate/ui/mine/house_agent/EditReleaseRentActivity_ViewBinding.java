/*
 * Binds EditReleaseRentActivity's form views from one root view and later releases them. The
 * constructor fills 47 activity fields: 25 by plain lookup and 22 that also take clicks. It also
 * wires 6 click-only views with no field, so 28 views send debounced clicks to the activity's
 * single onClick. Each clickable view is kept in a field here, because unbind nulls the activity's
 * fields first and then needs these references to detach the listeners. unbind may run only once
 * per binder, and a second call throws.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Butter Knife binder for EditReleaseRentActivity: fills its bound fields and sends the clicks to its handler.
 */
public class EditReleaseRentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here means the bindings were already cleared.
   */
  private EditReleaseRentActivity target;

  /**
   * There is one field per clickable view, 28 in all, each stored as a plain View; unbind detaches
   * them in this declaration order.
   */
  private View tvDeleteCertificateView;

  private View tvDeleteRoomView;

  private View tvDeleteHouseView;

  /**
   * The review-success and review-fail views are click-only, since the activity has no field for
   * them, so these references are the only way unbind can reach them.
   */
  private View btnReviewSuccessView;

  private View btnReviewFailView;

  private View etCommunityNameView;

  private View imgCardFrontDeleteView;

  private View imgCardBackDeleteView;

  private View imgDeleteView;

  private View ivNameDeleteView;

  private View ivPhoneDeleteView;

  /**
   * cardFrontView and cardBackView are likewise click-only and never cast to a widget type.
   */
  private View cardFrontView;

  private View cardBackView;

  private View cardVideoView;

  /**
   * The pets input is a click source and also an activity field, cast to EditText.
   */
  private View etPetsView;

  private View etRoomTypeView;

  private View etFloorView;

  private View etCityView;

  private View etRenovationView;

  private View etTowardsView;

  private View etViewingTimeView;

  private View etLeaseTermView;

  private View etCheckInView;

  /**
   * Housing status and house number are EditTexts wired for clicks as well as bound as fields.
   */
  private View etHousingStatusView;

  private View etHouseNumberView;

  /**
   * ivTipView is click-only and reachable only through this field.
   */
  private View ivTipView;

  private View btnNextView;

  /**
   * tvCheckAllView is click-only; it is bound last and detached last.
   */
  private View tvCheckAllView;

  /**
   * Uses the window's decor view as root, so the activity's content view must already hold every
   * id below.
   */
  public EditReleaseRentActivity_ViewBinding(EditReleaseRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or wrongly typed view with an exception.
   * Fields assigned before that point stay set on the activity, and no binder is returned to clear
   * them.
   */
  public EditReleaseRentActivity_ViewBinding(final EditReleaseRentActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup casts the view with that id to the field's declared type; if the layout
    // holds a different widget at that id, the lookup fails.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    // rv is one of four RecyclerViews bound here, with rvHousePicture, rvRealEstateCertificate and
    // rvRoomPicture; the binder sets no adapter or listener on any of them.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The two counter TextViews are bound as plain fields; nothing in this binder ties them to the
    // remark or introduction EditTexts.
    target.tvHouseIntroductionNum = Utils.findRequiredViewAsType(source, R.id.tv_house_introduction_num, "field 'tvHouseIntroductionNum'", TextView.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    // llSex is a plain LinearLayout field with no listener.
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.etHouseIntroduction = Utils.findRequiredViewAsType(source, R.id.et_house_introduction, "field 'etHouseIntroduction'", EditText.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    // llReview is bound as a plain container; the review buttons inside the form are wired below
    // as click-only views.
    target.llReview = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'llReview'", LinearLayout.class);
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    // rlFloor is a plain field, while etFloor below is clickable.
    target.rlFloor = Utils.findRequiredViewAsType(source, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    // Each click binding looks the view up once. Where the activity has a field, it casts the view
    // into that field, then stores the raw view here and attaches the listener. The description
    // string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_delete_certificate, "field 'tvDeleteCertificate' and method 'onClick'");
    target.tvDeleteCertificate = Utils.castView(view, R.id.tv_delete_certificate, "field 'tvDeleteCertificate'", TextView.class);
    tvDeleteCertificateView = view;
    // Every listener forwards the clicked view unchanged to the one onClick, so that view is all
    // the handler gets to tell the 28 sources apart. Butter Knife's debouncing listener drops a
    // further click that arrives before its posted re-enable step runs on the main thread, even on
    // a different view.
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
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The review-success and review-fail buttons are found by id only, with no cast and no
    // activity field.
    view = Utils.findRequiredView(source, R.id.btn_review_success, "method 'onClick'");
    btnReviewSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_fail, "method 'onClick'");
    btnReviewFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The community-name input is an EditText wired for clicks, so a tap on it reaches onClick
    // like a button press.
    view = Utils.findRequiredView(source, R.id.et_community_name, "field 'etCommunityName' and method 'onClick'");
    target.etCommunityName = Utils.castView(view, R.id.et_community_name, "field 'etCommunityName'", EditText.class);
    etCommunityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The front and back card delete icons, imgDelete, and the name and phone delete icons are
    // each cast to ImageView for a field and also wired for clicks.
    view = Utils.findRequiredView(source, R.id.img_card_front_delete, "field 'imgCardFrontDelete' and method 'onClick'");
    target.imgCardFrontDelete = Utils.castView(view, R.id.img_card_front_delete, "field 'imgCardFrontDelete'", ImageView.class);
    imgCardFrontDeleteView = view;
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
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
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
    // Card front and card back are click-only: no activity field receives them.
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
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    // The video card is cast to ShadowLayout from the layout library, so the layout must declare
    // that widget at this id or the cast fails.
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the house-number input, each EditText is both a field and a click source, cast
    // before its listener is set.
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
    view = Utils.findRequiredView(source, R.id.et_floor, "field 'etFloor' and method 'onClick'");
    target.etFloor = Utils.castView(view, R.id.et_floor, "field 'etFloor'", EditText.class);
    etFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    etCityView = view;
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
    view = Utils.findRequiredView(source, R.id.et_towards, "field 'etTowards' and method 'onClick'");
    target.etTowards = Utils.castView(view, R.id.et_towards, "field 'etTowards'", EditText.class);
    etTowardsView = view;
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
    // The housing-status input follows the same field-plus-click pattern.
    view = Utils.findRequiredView(source, R.id.et_housing_status, "field 'etHousingStatus' and method 'onClick'");
    target.etHousingStatus = Utils.castView(view, R.id.et_housing_status, "field 'etHousingStatus'", EditText.class);
    etHousingStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etHouseNumber is a clickable EditText here rather than a plain lookup.
    view = Utils.findRequiredView(source, R.id.et_house_number, "field 'etHouseNumber' and method 'onClick'");
    target.etHouseNumber = Utils.castView(view, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
    etHouseNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tip icon is click-only, found by id and kept only in ivTipView.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnNext is cast to TextView for its field and also forwards clicks to onClick.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check-all view is click-only and is the last binding, so a failure in any earlier lookup
    // means it is never wired.
    view = Utils.findRequiredView(source, R.id.tv_check_all, "method 'onClick'");
    tvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in two phases: it nulls all 47 activity fields, then detaches and drops the 28 listener
   * views.
   */
  @Override
  public void unbind() {
    EditReleaseRentActivity target = this.target;
    // A second call throws IllegalStateException, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step fails, another call throws rather than
    // running again.
    this.target = null;

    // Nulling lets the activity release its view references. The order here differs from the
    // binding order, which has no effect because each assignment is independent.
    target.etName = null;
    target.etCommunityName = null;
    target.etCity = null;
    target.etHouseNumber = null;
    target.etPrice = null;
    target.etMeasure = null;
    target.etRoomType = null;
    target.etFloor = null;
    target.etTowards = null;
    target.etRenovation = null;
    target.etViewingTime = null;
    target.etKey = null;
    target.rv = null;
    target.etDoorLockCode = null;
    target.etRemark = null;
    target.btnNext = null;
    target.tvHouseIntroductionNum = null;
    target.tvRemarkNum = null;
    target.llSex = null;
    target.rvHousePicture = null;
    target.rvRealEstateCertificate = null;
    target.cardVideo = null;
    target.ivVideo = null;
    target.tvCover = null;
    target.etLeaseTerm = null;
    target.etCheckIn = null;
    target.etHousingStatus = null;
    target.etPets = null;
    target.ivPhoneDelete = null;
    target.ivNameDelete = null;
    target.imgCardFrontDelete = null;
    target.imgCardBackDelete = null;
    target.etPhone = null;
    target.imgDelete = null;
    target.imgPlay = null;
    target.etHouseIntroduction = null;
    target.titleTb = null;
    target.llReview = null;
    target.rvRoomPicture = null;
    target.ivCardFront = null;
    target.ivCardBack = null;
    target.tvPrice = null;
    target.tvYuan = null;
    target.tvDeleteHouse = null;
    target.tvDeleteRoom = null;
    target.tvDeleteCertificate = null;
    target.rlFloor = null;
    // Removing each listener drops the anonymous class that captured the activity, so the view no
    // longer keeps it reachable.
    tvDeleteCertificateView.setOnClickListener(null);
    // Dropping the reference after removing the listener leaves the binder holding no views once
    // unbind returns.
    tvDeleteCertificateView = null;
    tvDeleteRoomView.setOnClickListener(null);
    tvDeleteRoomView = null;
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    btnReviewSuccessView.setOnClickListener(null);
    btnReviewSuccessView = null;
    btnReviewFailView.setOnClickListener(null);
    btnReviewFailView = null;
    etCommunityNameView.setOnClickListener(null);
    etCommunityNameView = null;
    imgCardFrontDeleteView.setOnClickListener(null);
    imgCardFrontDeleteView = null;
    imgCardBackDeleteView.setOnClickListener(null);
    imgCardBackDeleteView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    ivNameDeleteView.setOnClickListener(null);
    ivNameDeleteView = null;
    ivPhoneDeleteView.setOnClickListener(null);
    ivPhoneDeleteView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
    etPetsView.setOnClickListener(null);
    etPetsView = null;
    etRoomTypeView.setOnClickListener(null);
    etRoomTypeView = null;
    etFloorView.setOnClickListener(null);
    etFloorView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    etRenovationView.setOnClickListener(null);
    etRenovationView = null;
    etTowardsView.setOnClickListener(null);
    etTowardsView = null;
    etViewingTimeView.setOnClickListener(null);
    etViewingTimeView = null;
    etLeaseTermView.setOnClickListener(null);
    etLeaseTermView = null;
    etCheckInView.setOnClickListener(null);
    etCheckInView = null;
    etHousingStatusView.setOnClickListener(null);
    etHousingStatusView = null;
    etHouseNumberView.setOnClickListener(null);
    etHouseNumberView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;
  }
}
