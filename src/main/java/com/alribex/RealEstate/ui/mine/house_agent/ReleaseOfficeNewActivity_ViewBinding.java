/*
 * Connects a ReleaseOfficeNewActivity to the views of its layout and releases those links again,
 * using ButterKnife's Unbinder contract. The two-argument constructor looks up every view by
 * resource id under a root view and stores it in the activity's fields. For each view that needs a
 * tap handler, it installs a debounced listener, and every one of these listeners forwards to the
 * activity's single onClick(View). The tap-enabled views are also kept in this object's own fields
 * so that unbind() can detach their listeners. unbind() clears the activity's fields and those
 * listeners, and it may run only once per binding.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * The holder's lifetime must match the activity's views: construct it after the layout is set and
 * call unbind() before the views are discarded, or the activity's fields keep pointing at stale
 * views.
 */
public class ReleaseOfficeNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), and that null is what unbind() checks
   * to reject a second call.
   */
  private ReleaseOfficeNewActivity target;

  /**
   * These 24 private View fields each keep a view that received a click listener. They are
   * separate from the activity's fields because unbind() must still reach each view to remove its
   * listener after the activity's fields are nulled. Five of them (llSir, llMadam, ivTip,
   * cardFront, cardBack) have no matching activity field at all.
   */
  private View etCityView;

  private View etCommunityNameView;

  private View etRoomTypeView;

  private View etRenovationView;

  private View ivNameDeleteView;

  private View ivPhoneDeleteView;

  private View etFloorView;

  private View etTowardsView;

  private View btnNextView;

  private View tvDeleteHouseView;

  private View tvDeleteRoomView;

  private View tvDeleteCertificateView;

  private View etLeaseTermView;

  private View etCheckInView;

  private View imgDeleteView;

  private View cardVideoView;

  private View etViewingTimeView;

  private View imgCardFrontDeleteView;

  private View imgCardBackDeleteView;

  /**
   * From here on, the views are only click targets; the activity never gets a reference to them,
   * so this holder is the only place that can detach their listeners.
   */
  private View llSirView;

  private View llMadamView;

  private View ivTipView;

  private View cardFrontView;

  private View cardBackView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's whole view tree
   * can be found. The activity's content view must already be set before this runs, or the
   * required lookups fail.
   */
  public ReleaseOfficeNewActivity_ViewBinding(ReleaseOfficeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order inside the constructor matters only per view: each view is found and assigned before its
   * listener is attached. If any required id is missing, or a view is not of the expected class,
   * ButterKnife's Utils throws an IllegalStateException. That exception names the field or method
   * from the description string, and binding stops partway with some fields already set.
   */
  public ReleaseOfficeNewActivity_ViewBinding(final ReleaseOfficeNewActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener; it holds the untyped view so the
    // same object can be cast, saved and given a listener.
    View view;
    // Plain fields with no click handling use findRequiredViewAsType, which combines the lookup
    // and the cast in one call. The quoted text is only used in the error message when the lookup
    // or cast fails.
    target.rlFloor = Utils.findRequiredViewAsType(source, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Views that need both a field and a handler are fetched untyped first. The description
    // mentions both the field and 'onClick', so a missing-id error points at both uses.
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    // castView checks the view against EditText and throws if the layout declares a different
    // class under this id; the field in the activity must be declared with a compatible type.
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    // Saved here, not read back from target.etCity, because unbind() nulls the activity's field
    // before removing listeners.
    etCityView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced tap's
    // re-enable has run on the main thread. This gate is shared by every debounced view here, so a
    // quick double tap on two different views reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler in this constructor calls the same target.onClick(v), so the activity has
        // to tell the views apart by v.getId(); adding a new tap target means adding its id there
        // as well.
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
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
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
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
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
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    // The next-step control is bound as a TextView, so the layout may use a TextView or any
    // subclass of it, such as Button, under btn_next.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSir = Utils.findRequiredViewAsType(source, R.id.img_sir, "field 'imgSir'", ImageView.class);
    target.imgMadam = Utils.findRequiredViewAsType(source, R.id.img_madam, "field 'imgMadam'", ImageView.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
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
    target.etHouseIntroduction = Utils.findRequiredViewAsType(source, R.id.et_house_introduction, "field 'etHouseIntroduction'", EditText.class);
    target.tvHouseIntroductionNum = Utils.findRequiredViewAsType(source, R.id.tv_house_introduction_num, "field 'tvHouseIntroductionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_lease_term, "field 'etLeaseTerm' and method 'onClick'");
    target.etLeaseTerm = Utils.castView(view, R.id.et_lease_term, "field 'etLeaseTerm'", EditText.class);
    etLeaseTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_check_in, "field 'etCheckIn' and method 'onClick'");
    target.etCheckIn = Utils.castView(view, R.id.et_check_in, "field 'etCheckIn'", EditText.class);
    etCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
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
    target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    // The video card is cast to the third-party ShadowLayout class, so the layout's card_video
    // element must be that class or a subclass of it.
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_viewing_time, "field 'etViewingTime' and method 'onClick'");
    target.etViewingTime = Utils.castView(view, R.id.et_viewing_time, "field 'etViewingTime'", EditText.class);
    etViewingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Image fields and their delete buttons are bound separately: ivCardFront only displays, while
    // imgCardFrontDelete is a tap target kept for listener removal.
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
    // For views bound only for their handler, the description says just "method 'onClick'", and no
    // cast is done because nothing stores a typed reference.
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
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // card_front and card_back are tap targets distinct from the ivCardFront and ivCardBack image
    // fields bound above; taps on the cards and on the delete icons all arrive at the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.card_front, "method 'onClick'");
    cardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
   * Undoes the constructor's work: activity fields are nulled first, then each saved view loses
   * its listener and is forgotten.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the method still uses the
    // activity.
    ReleaseOfficeNewActivity target = this.target;
    // A second unbind(), or one after the field was cleared, fails fast with IllegalStateException
    // instead of silently nulling views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before touching anything else makes the binding spent even if a later step
    // throws.
    this.target = null;

    // Nulling each view field in the activity stops it from holding the view tree after unbind().
    // Any activity code that runs afterwards and touches these fields gets a NullPointerException,
    // so handlers and callbacks must not use them once unbind() has been called.
    target.rlFloor = null;
    target.tvCommunityName = null;
    target.etName = null;
    target.etPhone = null;
    target.etCity = null;
    target.etCommunityName = null;
    target.etPrice = null;
    target.etMeasure = null;
    target.etHouseNumber = null;
    target.etRoomType = null;
    target.etRenovation = null;
    target.tvPrice = null;
    target.ivNameDelete = null;
    target.ivPhoneDelete = null;
    target.tvYuan = null;
    target.etFloor = null;
    target.etTowards = null;
    target.btnNext = null;
    target.imgSir = null;
    target.imgMadam = null;
    target.titleTb = null;
    target.tvDeleteHouse = null;
    target.tvDeleteRoom = null;
    target.tvDeleteCertificate = null;
    target.etHouseIntroduction = null;
    target.tvHouseIntroductionNum = null;
    target.etLeaseTerm = null;
    target.etCheckIn = null;
    target.etDoorLockCode = null;
    target.etKey = null;
    target.rvRoomPicture = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.ivVideo = null;
    target.imgDelete = null;
    target.imgPlay = null;
    target.rvHousePicture = null;
    target.rvRealEstateCertificate = null;
    target.cardVideo = null;
    target.etViewingTime = null;
    target.ivCardFront = null;
    target.imgCardFrontDelete = null;
    target.ivCardBack = null;
    target.imgCardBackDelete = null;
    target.tvCover = null;

    // Each saved view is non-null here, because the constructor would have thrown before finishing
    // if any lookup failed. Removing the listener matters because every anonymous listener
    // captures the final target parameter, so a view that outlives this call would otherwise keep
    // the activity reachable.
    etCityView.setOnClickListener(null);
    etCityView = null;
    etCommunityNameView.setOnClickListener(null);
    etCommunityNameView = null;
    etRoomTypeView.setOnClickListener(null);
    etRoomTypeView = null;
    etRenovationView.setOnClickListener(null);
    etRenovationView = null;
    ivNameDeleteView.setOnClickListener(null);
    ivNameDeleteView = null;
    ivPhoneDeleteView.setOnClickListener(null);
    ivPhoneDeleteView = null;
    etFloorView.setOnClickListener(null);
    etFloorView = null;
    etTowardsView.setOnClickListener(null);
    etTowardsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    tvDeleteRoomView.setOnClickListener(null);
    tvDeleteRoomView = null;
    tvDeleteCertificateView.setOnClickListener(null);
    tvDeleteCertificateView = null;
    etLeaseTermView.setOnClickListener(null);
    etLeaseTermView = null;
    etCheckInView.setOnClickListener(null);
    etCheckInView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
    etViewingTimeView.setOnClickListener(null);
    etViewingTimeView = null;
    imgCardFrontDeleteView.setOnClickListener(null);
    imgCardFrontDeleteView = null;
    imgCardBackDeleteView.setOnClickListener(null);
    imgCardBackDeleteView = null;
    // These views have no activity field, so this is the only place their listener reference is
    // dropped.
    llSirView.setOnClickListener(null);
    llSirView = null;
    llMadamView.setOnClickListener(null);
    llMadamView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    // After the last listener is removed, this holder keeps no references to views or to the
    // activity, and only the activity's own code can rebind by creating a new holder.
    cardBackView.setOnClickListener(null);
    cardBackView = null;
  }
}
