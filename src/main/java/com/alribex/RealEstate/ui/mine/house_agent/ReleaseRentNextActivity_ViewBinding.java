/*
 * Connects a ReleaseRentNextActivity to the views of its layout and later clears that connection.
 * The constructor first fills the fields of views that are only read, then does the clickable
 * ones. For each clickable view it stores the view in a binder field and installs a debouncing
 * listener that forwards to the activity's onClick(View). unbind() may be called once after
 * construction; it sets the activity fields to null, removes each listener through the saved view
 * and nulls the saved view.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alribex.RealEstate.view.TitleBarView;
import com.lihang.ShadowLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * Butter Knife binder for ReleaseRentNextActivity: fills its bound fields and sends the clicks to its handler.
 */
public class ReleaseRentNextActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). Null marks the bindings as cleared.
   */
  private ReleaseRentNextActivity target;

  /**
   * Saved clickable views, one per listener installed below. They let unbind() detach the
   * listeners after it has nulled the activity's own fields.
   */
  private View etViewingTimeView;

  private View etLeaseTermView;

  private View btnNextView;

  private View tvDeleteHouseView;

  private View tvDeleteRoomView;

  /**
   * ivTipView, tvCheckAllView, cardFrontView and cardBackView are the binder's only references to
   * views that have no activity field.
   */
  private View ivTipView;

  private View tvCheckAllView;

  private View cardVideoView;

  private View imgCardFrontDeleteView;

  private View cardFrontView;

  private View imgCardBackDeleteView;

  private View cardBackView;

  private View tvDeleteCertificateView;

  private View etCheckInView;

  private View etHousingStatusView;

  private View etPetsView;

  /**
   * Searches the whole window content from the decor view. The content view must be set first, or
   * the first required lookup throws.
   */
  public ReleaseRentNextActivity_ViewBinding(ReleaseRentNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws in the middle of binding. Fields and listeners set
   * before that point remain, and no Unbinder is returned.
   */
  public ReleaseRentNextActivity_ViewBinding(final ReleaseRentNextActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: Butter Knife finds and casts each view, and uses the quoted
    // description in the error message if the view is absent or mistyped.
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etHouseIntroduction = Utils.findRequiredViewAsType(source, R.id.et_house_introduction, "field 'etHouseIntroduction'", EditText.class);
    target.tvHouseIntroductionNum = Utils.findRequiredViewAsType(source, R.id.tv_house_introduction_num, "field 'tvHouseIntroductionNum'", TextView.class);
    target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    // img_delete is bound only as a field here, with no listener, so taps on it are not routed to
    // onClick by this binder.
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
    // Kept untyped for the listener and the saved field, then cast to EditText for the activity
    // field.
    view = Utils.findRequiredView(source, R.id.et_viewing_time, "field 'etViewingTime' and method 'onClick'");
    target.etViewingTime = Utils.castView(view, R.id.et_viewing_time, "field 'etViewingTime'", EditText.class);
    etViewingTimeView = view;
    // The debounce drops a repeat tap while the first is still being handled. The anonymous
    // listener captures target, so unbind() has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners in this binder call the same handler. The view argument is what
        // distinguishes the source.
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
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_delete_room, "field 'tvDeleteRoom' and method 'onClick'");
    target.tvDeleteRoom = Utils.castView(view, R.id.tv_delete_room, "field 'tvDeleteRoom'", TextView.class);
    tvDeleteRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: the activity has no field for iv_tip, so ivTipView is kept for cleanup.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_all, "method 'onClick'");
    tvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must declare card_video as a ShadowLayout, or castView throws.
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.card_front, "method 'onClick'");
    cardFrontView = view;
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
    view = Utils.findRequiredView(source, R.id.card_back, "method 'onClick'");
    cardBackView = view;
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
    // Last lookup. A missing et_pets fails only after every earlier field and listener has been
    // set.
    view = Utils.findRequiredView(source, R.id.et_pets, "field 'etPets' and method 'onClick'");
    target.etPets = Utils.castView(view, R.id.et_pets, "field 'etPets'", EditText.class);
    etPetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseRentNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup steps, so a repeated call is rejected even if a step below throws.
    this.target = null;

    // After this, activity code that reads these fields sees null.
    target.titleTb = null;
    target.rv = null;
    target.etViewingTime = null;
    target.etLeaseTerm = null;
    target.etHouseIntroduction = null;
    target.tvHouseIntroductionNum = null;
    target.etDoorLockCode = null;
    target.etKey = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.btnNext = null;
    target.tvDeleteHouse = null;
    target.rvHousePicture = null;
    target.tvCover = null;
    target.tvDeleteRoom = null;
    target.rvRoomPicture = null;
    target.cardVideo = null;
    target.ivVideo = null;
    target.imgPlay = null;
    target.imgDelete = null;
    target.imgCardFrontDelete = null;
    target.ivCardFront = null;
    target.imgCardBackDelete = null;
    target.ivCardBack = null;
    target.etCheckIn = null;
    target.etHousingStatus = null;
    target.tvDeleteCertificate = null;
    target.rvRealEstateCertificate = null;
    target.etPets = null;
    // Removing each listener breaks the view's hold on the activity through the captured target.
    // The saved field is then nulled so the binder holds no view either.
    etViewingTimeView.setOnClickListener(null);
    etViewingTimeView = null;
    etLeaseTermView.setOnClickListener(null);
    etLeaseTermView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    tvDeleteRoomView.setOnClickListener(null);
    tvDeleteRoomView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
    imgCardFrontDeleteView.setOnClickListener(null);
    imgCardFrontDeleteView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    imgCardBackDeleteView.setOnClickListener(null);
    imgCardBackDeleteView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
    tvDeleteCertificateView.setOnClickListener(null);
    tvDeleteCertificateView = null;
    etCheckInView.setOnClickListener(null);
    etCheckInView = null;
    etHousingStatusView.setOnClickListener(null);
    etHousingStatusView = null;
    etPetsView.setOnClickListener(null);
    etPetsView = null;
  }
}
