/*
 * Connects a release-sell form activity to the views in its layout and sends their taps to the
 * activity's single onClick handler. The constructor looks up each view by resource id and stores
 * 42 of them in the activity's fields. It attaches a debouncing click listener to 28 of them and
 * keeps those 28 views in this object's own fields. unbind later reverses both steps: it clears
 * the activity's view fields, then detaches every listener it attached, so it must run once, after
 * construction and before the views are dropped.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;
import com.lihang.ShadowLayout;

/**
 * Holds the link between one activity instance and its views from construction until unbind; the
 * target field doubles as the "still bound" flag.
 */
public class ReleaseSellNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats a null here as proof that bindings
   * were already cleared.
   */
  private ReleaseSellNewActivity target;

  /**
   * Each ...ClickView field keeps the exact view a listener was set on, so unbind can remove it
   * even where the activity stores no field for that view, as with ll_sir or card_back.
   */
  private View btnNextClickView;

  private View ivNameDeleteClickView;

  private View ivPhoneDeleteClickView;

  private View etCityClickView;

  private View etCommunityNameClickView;

  private View etHouseNumberClickView;

  private View etRoomTypeClickView;

  private View etRenovationClickView;

  private View etFloorClickView;

  private View etTowardsClickView;

  private View tvDeleteHouseClickView;

  private View tvDeleteRoomClickView;

  private View tvDeleteCertificateClickView;

  private View cardVideoClickView;

  private View etSoleHousingClickView;

  private View etAcademicDegreeClickView;

  private View etPurchaseRestrictioClickView;

  private View imgDeleteClickView;

  private View etAFewYearsClickView;

  private View etPropertySituationClickView;

  private View etViewingTimeClickView;

  private View imgCardFrontDeleteClickView;

  private View imgCardBackDeleteClickView;

  private View llSirClickView;

  private View llMadamClickView;

  private View ivTipClickView;

  private View cardFrontClickView;

  private View cardBackClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public ReleaseSellNewActivity_ViewBinding(ReleaseSellNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups and listener setup run in one fixed sequence, and a failure at any step throws and
   * leaves the later fields unset. For example, a layout without R.id.et_floor stops construction
   * before etTowards and every view after it are bound.
   */
  public ReleaseSellNewActivity_ViewBinding(final ReleaseSellNewActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is only used in the exception message when the id is absent. castView then
    // checks that the view is the expected class and fails with the same kind of message if it is
    // not.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    // Kept separately from target.btnNext so the listener can still be removed after unbind has
    // nulled the activity's field.
    btnNextClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable post has run on the main thread. A quick double tap on the next button therefore
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All bound views funnel into the same onClick(View), so the activity must tell them apart
        // by v.getId(). A tap on et_floor arrives here as a view whose id is R.id.et_floor.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_delete, "field 'ivNameDelete' and method 'onClick'");
    target.ivNameDelete = Utils.castView(view, R.id.iv_name_delete, "field 'ivNameDelete'", ImageView.class);
    ivNameDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onClick'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    ivPhoneDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Name and phone inputs are looked up and type-checked in one call and get no listener, so
    // they have no ...ClickView field and unbind only nulls the activity's references.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // This EditText, like the other et_* views given listeners below, reports taps to onClick in
    // addition to whatever focus or typing behavior its layout defines.
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    etCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_community_name, "field 'etCommunityName' and method 'onClick'");
    target.etCommunityName = Utils.castView(view, R.id.et_community_name, "field 'etCommunityName'", EditText.class);
    etCommunityNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Price and measure inputs are plain fields with no click handling, so their text is read and
    // written by the activity directly.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_house_number, "field 'etHouseNumber' and method 'onClick'");
    target.etHouseNumber = Utils.castView(view, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
    etHouseNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_room_type, "field 'etRoomType' and method 'onClick'");
    target.etRoomType = Utils.castView(view, R.id.et_room_type, "field 'etRoomType'", EditText.class);
    etRoomTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_renovation, "field 'etRenovation' and method 'onClick'");
    target.etRenovation = Utils.castView(view, R.id.et_renovation, "field 'etRenovation'", EditText.class);
    etRenovationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_floor, "field 'etFloor' and method 'onClick'");
    target.etFloor = Utils.castView(view, R.id.et_floor, "field 'etFloor'", EditText.class);
    etFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_towards, "field 'etTowards' and method 'onClick'");
    target.etTowards = Utils.castView(view, R.id.et_towards, "field 'etTowards'", EditText.class);
    etTowardsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sir and madam images are bound without listeners; taps for that choice come through the
    // ll_sir and ll_madam views bound near the end of the constructor.
    target.imgSir = Utils.findRequiredViewAsType(source, R.id.img_sir, "field 'imgSir'", ImageView.class);
    target.imgMadam = Utils.findRequiredViewAsType(source, R.id.img_madam, "field 'imgMadam'", ImageView.class);
    // The title bar is cast to the app's own TitleBarView, so the layout must declare that class
    // for this id or the lookup throws.
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    // The three delete texts for house, room and certificate pictures all route to the same
    // onClick, distinguished only by id.
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_room, "field 'tvDeleteRoom' and method 'onClick'");
    target.tvDeleteRoom = Utils.castView(view, R.id.tv_delete_room, "field 'tvDeleteRoom'", TextView.class);
    tvDeleteRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_certificate, "field 'tvDeleteCertificate' and method 'onClick'");
    target.tvDeleteCertificate = Utils.castView(view, R.id.tv_delete_certificate, "field 'tvDeleteCertificate'", TextView.class);
    tvDeleteCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    // cardVideo must be a ShadowLayout in the layout; a plain layout container under this id makes
    // castView throw.
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sole_housing, "field 'etSoleHousing' and method 'onClick'");
    target.etSoleHousing = Utils.castView(view, R.id.et_sole_housing, "field 'etSoleHousing'", EditText.class);
    etSoleHousingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_academic_degree, "field 'etAcademicDegree' and method 'onClick'");
    target.etAcademicDegree = Utils.castView(view, R.id.et_academic_degree, "field 'etAcademicDegree'", EditText.class);
    etAcademicDegreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Door lock code and key inputs are bound as plain fields only, with no tap handling here.
    target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_purchase_restrictio, "field 'etPurchaseRestrictio' and method 'onClick'");
    target.etPurchaseRestrictio = Utils.castView(view, R.id.et_purchase_restrictio, "field 'etPurchaseRestrictio'", EditText.class);
    etPurchaseRestrictioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Picture lists are bound as RecyclerView fields only; nothing here sets an adapter or
    // listener on them.
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // tvRemarkNum is bound next to etRemark but no listener links the two here, so any updating of
    // the count is left to the activity.
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // imgDelete gets a click listener, while imgPlay and ivVideo next to it are bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_a_few_years, "field 'etAFewYears' and method 'onClick'");
    target.etAFewYears = Utils.castView(view, R.id.et_a_few_years, "field 'etAFewYears'", EditText.class);
    etAFewYearsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_property_situation, "field 'etPropertySituation' and method 'onClick'");
    target.etPropertySituation = Utils.castView(view, R.id.et_property_situation, "field 'etPropertySituation'", EditText.class);
    etPropertySituationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Two more picture lists are bound without listeners, matching rvRoomPicture above.
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_viewing_time, "field 'etViewingTime' and method 'onClick'");
    target.etViewingTime = Utils.castView(view, R.id.et_viewing_time, "field 'etViewingTime'", EditText.class);
    etViewingTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The card images ivCardFront and ivCardBack are display-only fields; their delete icons and
    // the card_front and card_back containers carry the click handling instead.
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_front_delete, "field 'imgCardFrontDelete' and method 'onClick'");
    target.imgCardFrontDelete = Utils.castView(view, R.id.img_card_front_delete, "field 'imgCardFrontDelete'", ImageView.class);
    imgCardFrontDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_back_delete, "field 'imgCardBackDelete' and method 'onClick'");
    target.imgCardBackDelete = Utils.castView(view, R.id.img_card_back_delete, "field 'imgCardBackDelete'", ImageView.class);
    imgCardBackDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCover is the last field-only binding; everything after it is bound for clicks alone.
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    // From here the description mentions only the method because no activity field receives these
    // five views. Their only references are the ...ClickView fields, which unbind needs to detach
    // the listeners.
    view = Utils.findRequiredView(source, R.id.ll_sir, "method 'onClick'");
    llSirClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_madam, "method 'onClick'");
    llMadamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    ivTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_front, "method 'onClick'");
    cardFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back, "method 'onClick'");
    cardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor in two passes, first the activity's view fields and then the attached
   * listeners, and leaves this object unusable.
   */
  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, because the field must be null by
    // the time the fields below are cleared.
    ReleaseSellNewActivity target = this.target;
    // A second call to unbind throws, so callers must call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step fails, another call to unbind throws instead of
    // running again.
    this.target = null;

    // Nulls all 42 view fields set in the constructor, so the activity no longer holds references
    // to its views after unbind. Any use of these fields afterwards throws NullPointerException.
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
    target.titleTb = null;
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
    target.ivCardFront = null;
    target.imgCardFrontDelete = null;
    target.ivCardBack = null;
    target.imgCardBackDelete = null;
    target.tvCover = null;

    // Each listener captures the final target parameter, so clearing it removes the view's path
    // back to the activity. After this line a tap on the next button does nothing instead of
    // calling onClick.
    btnNextClickView.setOnClickListener(null);
    // Dropped after its listener is removed, since this object has no further use for the view.
    btnNextClickView = null;
    ivNameDeleteClickView.setOnClickListener(null);
    ivNameDeleteClickView = null;
    ivPhoneDeleteClickView.setOnClickListener(null);
    ivPhoneDeleteClickView = null;
    etCityClickView.setOnClickListener(null);
    etCityClickView = null;
    etCommunityNameClickView.setOnClickListener(null);
    etCommunityNameClickView = null;
    etHouseNumberClickView.setOnClickListener(null);
    etHouseNumberClickView = null;
    etRoomTypeClickView.setOnClickListener(null);
    etRoomTypeClickView = null;
    etRenovationClickView.setOnClickListener(null);
    etRenovationClickView = null;
    etFloorClickView.setOnClickListener(null);
    etFloorClickView = null;
    etTowardsClickView.setOnClickListener(null);
    etTowardsClickView = null;
    tvDeleteHouseClickView.setOnClickListener(null);
    tvDeleteHouseClickView = null;
    tvDeleteRoomClickView.setOnClickListener(null);
    tvDeleteRoomClickView = null;
    tvDeleteCertificateClickView.setOnClickListener(null);
    tvDeleteCertificateClickView = null;
    cardVideoClickView.setOnClickListener(null);
    cardVideoClickView = null;
    etSoleHousingClickView.setOnClickListener(null);
    etSoleHousingClickView = null;
    etAcademicDegreeClickView.setOnClickListener(null);
    etAcademicDegreeClickView = null;
    etPurchaseRestrictioClickView.setOnClickListener(null);
    etPurchaseRestrictioClickView = null;
    imgDeleteClickView.setOnClickListener(null);
    imgDeleteClickView = null;
    etAFewYearsClickView.setOnClickListener(null);
    etAFewYearsClickView = null;
    etPropertySituationClickView.setOnClickListener(null);
    etPropertySituationClickView = null;
    etViewingTimeClickView.setOnClickListener(null);
    etViewingTimeClickView = null;
    imgCardFrontDeleteClickView.setOnClickListener(null);
    imgCardFrontDeleteClickView = null;
    imgCardBackDeleteClickView.setOnClickListener(null);
    imgCardBackDeleteClickView = null;
    // These five listeners sit on views that had no activity field, so this block is the only step
    // that detaches them.
    llSirClickView.setOnClickListener(null);
    llSirClickView = null;
    llMadamClickView.setOnClickListener(null);
    llMadamClickView = null;
    ivTipClickView.setOnClickListener(null);
    ivTipClickView = null;
    cardFrontClickView.setOnClickListener(null);
    cardFrontClickView = null;
    // cardBackClickView is the 28th and last listener, matching the 28 ...ClickView fields, so
    // every listener the constructor attached has now been removed.
    cardBackClickView.setOnClickListener(null);
    cardBackClickView = null;
  }
}
