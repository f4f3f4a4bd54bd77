/*
 * Connects the views of the sell-listing edit screen to fields of EditReleaseSellActivity and
 * sends clicks on many of them to that activity's single onClick(View) method. The two-argument
 * constructor finds each view by id under a root view and casts it to the field's declared type.
 * For each clickable view it also keeps its own reference and attaches a
 * DebouncingOnClickListener. unbind() later uses those references to clear the activity's fields
 * and remove the listeners. The shared target reference acts as the bound/unbound flag: the
 * constructor sets it and unbind() clears it, so unbind() works exactly once per instance.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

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
import com.alribex.RealEstate.view.TitleBarView;
import com.lihang.ShadowLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind() when
 * its views should be released.
 */
public class EditReleaseSellActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live and is null afterwards; unbind() reads it to reject
   * a second call.
   */
  private EditReleaseSellActivity target;

  /**
   * Each *View field below keeps the exact View that received a click listener, so unbind() can
   * detach it without going through the activity's fields, which it nulls first.
   */
  private View btnNextView;

  private View ivNameDeleteView;

  private View ivPhoneDeleteView;

  private View etCityView;

  private View etCommunityNameView;

  private View etHouseNumberView;

  private View etRoomTypeView;

  private View etRenovationView;

  private View etFloorView;

  private View etTowardsView;

  private View tvDeleteHouseView;

  private View tvDeleteRoomView;

  private View tvDeleteCertificateView;

  private View cardVideoView;

  private View etSoleHousingView;

  private View etAcademicDegreeView;

  private View etPurchaseRestrictioView;

  private View etAFewYearsView;

  private View etPropertySituationView;

  private View etViewingTimeView;

  private View imgDeleteView;

  private View imgCardFrontDeleteView;

  private View imgCardBackDeleteView;

  /**
   * This field and the six after it point at views that get only a click listener and have no
   * matching field on the activity, so these fields are the only references this class keeps to
   * them.
   */
  private View ivTipView;

  private View llSirView;

  private View llMadamView;

  private View btnReviewSuccessView;

  private View btnReviewFailView;

  private View cardFrontView;

  private View cardBackView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole content set by the
   * activity; the layout must already be inflated, or the first required lookup throws.
   */
  public EditReleaseSellActivity_ViewBinding(EditReleaseSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the fields in a fixed order and throws on the first id that is missing or has the wrong
   * view class, leaving earlier fields assigned; source is the root that every lookup searches
   * under.
   */
  public EditReleaseSellActivity_ViewBinding(final EditReleaseSellActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, since the raw View is needed
    // for setOnClickListener and the stored reference.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted text only feeds
    // the error message when the id is absent or the class does not match.
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.vRenovation = Utils.findRequiredView(source, R.id.v_renovation, "field 'vRenovation'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    // Clickable fields take two steps: find the plain View, then castView for the typed field,
    // keeping the uncast View for the listener and for later cleanup in unbind().
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // of two clicks handled in the same main-thread pass, even on different views, only the first
    // reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards the clicked View to the same target.onClick,
        // so the handler receives the clicked view itself and all routing happens there.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_delete, "field 'ivNameDelete' and method 'onClick'");
    target.ivNameDelete = Utils.castView(view, R.id.iv_name_delete, "field 'ivNameDelete'", ImageView.class);
    ivNameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onClick'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    ivPhoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Although etCity is cast to EditText, it is wired for clicks like the buttons, so a tap on it
    // goes through the debounced listener to onClick as well.
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_community_name, "field 'etCommunityName' and method 'onClick'");
    target.etCommunityName = Utils.castView(view, R.id.et_community_name, "field 'etCommunityName'", EditText.class);
    etCommunityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etPrice and etMeasure are bound only as fields, without a listener, so the activity reads or
    // writes them directly and they have no entry in the listener cleanup.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_house_number, "field 'etHouseNumber' and method 'onClick'");
    target.etHouseNumber = Utils.castView(view, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
    etHouseNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_room_type, "field 'etRoomType' and method 'onClick'");
    target.etRoomType = Utils.castView(view, R.id.et_room_type, "field 'etRoomType'", EditText.class);
    etRoomTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_renovation, "field 'etRenovation' and method 'onClick'");
    target.etRenovation = Utils.castView(view, R.id.et_renovation, "field 'etRenovation'", EditText.class);
    etRenovationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_floor, "field 'etFloor' and method 'onClick'");
    target.etFloor = Utils.castView(view, R.id.et_floor, "field 'etFloor'", EditText.class);
    etFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_towards, "field 'etTowards' and method 'onClick'");
    target.etTowards = Utils.castView(view, R.id.et_towards, "field 'etTowards'", EditText.class);
    etTowardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // imgSir and imgMadam are plain image fields; the clickable areas for that choice are the
    // ll_sir and ll_madam containers bound near the end of this constructor.
    target.imgSir = Utils.findRequiredViewAsType(source, R.id.img_sir, "field 'imgSir'", ImageView.class);
    target.imgMadam = Utils.findRequiredViewAsType(source, R.id.img_madam, "field 'imgMadam'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_room, "field 'tvDeleteRoom' and method 'onClick'");
    target.tvDeleteRoom = Utils.castView(view, R.id.tv_delete_room, "field 'tvDeleteRoom'", TextView.class);
    tvDeleteRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_certificate, "field 'tvDeleteCertificate' and method 'onClick'");
    target.tvDeleteCertificate = Utils.castView(view, R.id.tv_delete_certificate, "field 'tvDeleteCertificate'", TextView.class);
    tvDeleteCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    // The video card is cast to ShadowLayout rather than a platform view, so the layout must use
    // that class at card_video or castView throws.
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sole_housing, "field 'etSoleHousing' and method 'onClick'");
    target.etSoleHousing = Utils.castView(view, R.id.et_sole_housing, "field 'etSoleHousing'", EditText.class);
    etSoleHousingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_academic_degree, "field 'etAcademicDegree' and method 'onClick'");
    target.etAcademicDegree = Utils.castView(view, R.id.et_academic_degree, "field 'etAcademicDegree'", EditText.class);
    etAcademicDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The door lock code and key inputs get fields only, with no click handling.
    target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_purchase_restrictio, "field 'etPurchaseRestrictio' and method 'onClick'");
    target.etPurchaseRestrictio = Utils.castView(view, R.id.et_purchase_restrictio, "field 'etPurchaseRestrictio'", EditText.class);
    etPurchaseRestrictioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three RecyclerView fields (room, house and certificate pictures) are found and assigned
    // here; no adapter or layout manager is set in this class.
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // imgDelete is both a field and a click source, unlike ivVideo and imgPlay around it, which
    // are fields only.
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
    view = Utils.findRequiredView(source, R.id.et_a_few_years, "field 'etAFewYears' and method 'onClick'");
    target.etAFewYears = Utils.castView(view, R.id.et_a_few_years, "field 'etAFewYears'", EditText.class);
    etAFewYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_property_situation, "field 'etPropertySituation' and method 'onClick'");
    target.etPropertySituation = Utils.castView(view, R.id.et_property_situation, "field 'etPropertySituation'", EditText.class);
    etPropertySituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_viewing_time, "field 'etViewingTime' and method 'onClick'");
    target.etViewingTime = Utils.castView(view, R.id.et_viewing_time, "field 'etViewingTime'", EditText.class);
    etViewingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llReview is a field only; the review buttons inside the layout are bound below purely for
    // clicks.
    target.llReview = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'llReview'", LinearLayout.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_front_delete, "field 'imgCardFrontDelete' and method 'onClick'");
    target.imgCardFrontDelete = Utils.castView(view, R.id.img_card_front_delete, "field 'imgCardFrontDelete'", ImageView.class);
    imgCardFrontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivCardBack and ivCardFront are fields only; the card_front and card_back containers bound at
    // the end receive the clicks.
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_back_delete, "field 'imgCardBackDelete' and method 'onClick'");
    target.imgCardBackDelete = Utils.castView(view, R.id.img_card_back_delete, "field 'imgCardBackDelete'", ImageView.class);
    imgCardBackDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    // From here on, lookups describe only "method 'onClick'": no castView is needed because there
    // is no typed field to fill, only a listener to attach.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sir, "method 'onClick'");
    llSirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_madam, "method 'onClick'");
    llMadamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_success, "method 'onClick'");
    btnReviewSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_review_fail uses the same handler as btn_review_success, so onClick must tell them apart
    // from the View it is passed.
    view = Utils.findRequiredView(source, R.id.btn_review_fail, "method 'onClick'");
    btnReviewFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_front, "method 'onClick'");
    cardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // card_back is the last binding; if any earlier required lookup threw, this listener and all
    // later ones are never attached.
    view = Utils.findRequiredView(source, R.id.card_back, "method 'onClick'");
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases every binding made by the constructor; call it once, typically when the activity's
   * views are no longer needed.
   */
  @Override
  public void unbind() {
    EditReleaseSellActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing fields or
    // listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so the object counts as unbound even if a later step
    // fails.
    this.target = null;

    // Nulls every view field the constructor assigned; code in the activity that reads these
    // fields after unbind() gets null and must check for it.
    target.llSex = null;
    target.vRenovation = null;
    target.etCode = null;
    target.rlCode = null;
    target.titleTb = null;
    target.btnNext = null;
    target.ivNameDelete = null;
    target.ivPhoneDelete = null;
    target.etName = null;
    target.etPhone = null;
    target.etCity = null;
    target.etCommunityName = null;
    target.etPrice = null;
    target.etMeasure = null;
    target.etHouseNumber = null;
    target.etRoomType = null;
    target.etRenovation = null;
    target.etFloor = null;
    target.etTowards = null;
    target.imgSir = null;
    target.imgMadam = null;
    target.tvDeleteHouse = null;
    target.tvDeleteRoom = null;
    target.tvDeleteCertificate = null;
    target.cardVideo = null;
    target.etSoleHousing = null;
    target.etAcademicDegree = null;
    target.etDoorLockCode = null;
    target.etKey = null;
    target.etPurchaseRestrictio = null;
    target.rvRoomPicture = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.ivVideo = null;
    target.imgDelete = null;
    target.imgPlay = null;
    target.etAFewYears = null;
    target.etPropertySituation = null;
    target.rvHousePicture = null;
    target.rvRealEstateCertificate = null;
    target.etViewingTime = null;
    target.llReview = null;
    target.ivCardFront = null;
    target.imgCardFrontDelete = null;
    target.ivCardBack = null;
    target.imgCardBackDelete = null;
    target.tvCover = null;

    // Each anonymous listener captures target, so removing it from its view drops that path from
    // the view back to the activity; the view field is then nulled to release the view itself.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivNameDeleteView.setOnClickListener(null);
    ivNameDeleteView = null;
    ivPhoneDeleteView.setOnClickListener(null);
    ivPhoneDeleteView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    etCommunityNameView.setOnClickListener(null);
    etCommunityNameView = null;
    etHouseNumberView.setOnClickListener(null);
    etHouseNumberView = null;
    etRoomTypeView.setOnClickListener(null);
    etRoomTypeView = null;
    etRenovationView.setOnClickListener(null);
    etRenovationView = null;
    etFloorView.setOnClickListener(null);
    etFloorView = null;
    etTowardsView.setOnClickListener(null);
    etTowardsView = null;
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    tvDeleteRoomView.setOnClickListener(null);
    tvDeleteRoomView = null;
    tvDeleteCertificateView.setOnClickListener(null);
    tvDeleteCertificateView = null;
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
    etSoleHousingView.setOnClickListener(null);
    etSoleHousingView = null;
    etAcademicDegreeView.setOnClickListener(null);
    etAcademicDegreeView = null;
    etPurchaseRestrictioView.setOnClickListener(null);
    etPurchaseRestrictioView = null;
    // Listener removal covers the same views, in the same order, that the constructor wired,
    // including the EditTexts that take clicks.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    etAFewYearsView.setOnClickListener(null);
    etAFewYearsView = null;
    etPropertySituationView.setOnClickListener(null);
    etPropertySituationView = null;
    etViewingTimeView.setOnClickListener(null);
    etViewingTimeView = null;
    imgCardFrontDeleteView.setOnClickListener(null);
    imgCardFrontDeleteView = null;
    imgCardBackDeleteView.setOnClickListener(null);
    imgCardBackDeleteView = null;
    // The last seven pairs clean up views that had no activity field, so these stored references
    // are the only way to detach their listeners.
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    llSirView.setOnClickListener(null);
    llSirView = null;
    llMadamView.setOnClickListener(null);
    llMadamView = null;
    btnReviewSuccessView.setOnClickListener(null);
    btnReviewSuccessView = null;
    btnReviewFailView.setOnClickListener(null);
    btnReviewFailView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    // card_back is cleaned up last, matching its place as the final listener attached in the
    // constructor.
    cardBackView.setOnClickListener(null);
    cardBackView = null;
  }
}
