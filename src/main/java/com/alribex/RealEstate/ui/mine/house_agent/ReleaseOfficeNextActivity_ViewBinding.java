/*
 * Binds ReleaseOfficeNextActivity's view fields to the widgets in a view hierarchy and sends
 * clicks on fourteen of those widgets to the activity's single onClick method. The constructor
 * looks up each id under the given root, casts it to the declared widget type and writes it
 * straight into the activity's field, failing at once if a view is absent or of the wrong type.
 * Each clickable view is also kept in a field here so that unbind can later detach its listener.
 * unbind reverses all of this exactly once, clearing the activity's fields and the listeners so
 * the views no longer call back into the activity.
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
 * Implements Unbinder so the owner can release the bindings through unbind; one instance serves
 * one activity for one bind and unbind cycle.
 */
public class ReleaseOfficeNextActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared, and that is how a
   * second unbind call is detected.
   */
  private ReleaseOfficeNextActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields, because unbind nulls the
   * activity's fields before removing listeners, and three of the views (iv_tip, card_front,
   * card_back) have no activity field at all.
   */
  private View tvDeleteHouseView;

  private View tvDeleteRoomView;

  private View tvDeleteCertificateView;

  private View btnNextView;

  private View etLeaseTermView;

  private View etCheckInView;

  private View imgDeleteView;

  private View cardVideoView;

  private View etViewingTimeView;

  private View imgCardFrontDeleteView;

  private View imgCardBackDeleteView;

  private View ivTipView;

  private View cardFrontView;

  private View cardBackView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity;
   * otherwise the required lookups below throw.
   */
  public ReleaseOfficeNextActivity_ViewBinding(ReleaseOfficeNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains all the ids; target is final because the anonymous listeners
   * capture it and call onClick on it.
   */
  public ReleaseOfficeNextActivity_ViewBinding(final ReleaseOfficeNextActivity target,
      View source) {
    this.target = target;

    // The view variable is reused for each clickable lookup: the view is found untyped first so
    // the same reference can be cast into the activity field, stored for unbind and given a
    // listener.
    View view;
    // The description string only reaches the exception message if the id is missing under source,
    // and it names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest through doClick;
    // every listener in this constructor forwards to the same onClick, so the activity must tell
    // them apart by the id of v.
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
    // Display-only fields use findRequiredViewAsType, which does the lookup and the cast in one
    // call and keeps no extra reference, because no listener has to be removed later.
    target.etHouseIntroduction = Utils.findRequiredViewAsType(source, R.id.et_house_introduction, "field 'etHouseIntroduction'", EditText.class);
    target.tvHouseIntroductionNum = Utils.findRequiredViewAsType(source, R.id.tv_house_introduction_num, "field 'tvHouseIntroductionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lease term field is an EditText yet gets a click listener, so taps on it also reach
    // onClick; the same holds for et_check_in and et_viewing_time below.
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
    // RecyclerViews are bound as plain references; nothing here sets an adapter or a layout
    // manager on them.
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
    // card_video is cast to ShadowLayout, so the layout must declare that exact type or castView
    // throws.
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
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    // iv_tip, card_front and card_back are bound for clicks only; no activity field receives them,
    // which is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    ivTipView = view;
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
    // If any lookup above throws, the constructor stops there, and the fields already assigned
    // stay set on the activity with no binding object to clear them.
    view = Utils.findRequiredView(source, R.id.card_back, "method 'onClick'");
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be nulled before the work below; a
    // second call then finds null and throws instead of clearing twice.
    ReleaseOfficeNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all twenty-six bound widgets, so the activity no longer
    // holds the hierarchy through these fields.
    target.tvDeleteHouse = null;
    target.tvDeleteRoom = null;
    target.tvDeleteCertificate = null;
    target.etHouseIntroduction = null;
    target.tvHouseIntroductionNum = null;
    target.btnNext = null;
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
    target.titleTb = null;

    // Listeners are removed through this class's own references because the activity fields above
    // are already null; each removal also drops the listener's captured reference to the activity.
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    tvDeleteRoomView.setOnClickListener(null);
    tvDeleteRoomView = null;
    tvDeleteCertificateView.setOnClickListener(null);
    tvDeleteCertificateView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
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
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
  }
}
