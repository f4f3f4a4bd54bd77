/*
 * Wires the second release-sell screen's layout into its activity. The constructor looks up each
 * widget in the source view by id, casts it to the activity field's type and stores it there.
 * Seventeen of these views also get a debouncing click listener that forwards to the activity's
 * single onClick(View), and their raw View is kept in a private field so unbind can detach it
 * later. The binding is one-shot: construction fills the fields, and unbind nulls them and removes
 * the listeners. A second unbind throws.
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

public class ReleaseSellNextActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared, which the guard at the
   * start of unbind relies on.
   */
  private ReleaseSellNextActivity target;

  /**
   * Each of these private View fields keeps a view that received a click listener, so unbind can
   * remove that exact listener. Views bound without a click handler need no such field.
   */
  private View tvDeleteHouseView;

  private View tvDeleteRoomView;

  private View tvDeleteCertificateView;

  private View btnNextView;

  private View cardVideoView;

  private View etSoleHousingView;

  private View etAcademicDegreeView;

  private View etPurchaseRestrictioView;

  private View etAFewYearsView;

  private View imgDeleteView;

  private View etPropertySituationView;

  private View etViewingTimeView;

  private View imgCardFrontDeleteView;

  private View imgCardBackDeleteView;

  private View ivTipView;

  private View cardFrontView;

  private View cardBackView;

  /**
   * Uses the window's decor view as the search root, so ids resolve anywhere in the activity's
   * layout. The content view must already be set, otherwise the first required lookup throws.
   */
  public ReleaseSellNextActivity_ViewBinding(ReleaseSellNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id throws IllegalStateException with the quoted
   * description, and binding stops partway with only the earlier fields set.
   */
  public ReleaseSellNextActivity_ViewBinding(final ReleaseSellNextActivity target, View source) {
    this.target = target;

    View view;
    // The same pattern repeats for each clickable field: find the view once, cast it to the
    // declared field type, keep the raw view for cleanup, then attach the listener. castView
    // throws if the layout declares a different class under that id.
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    // The debouncing listener drops rapid repeat taps and forwards one click to target.onClick.
    // All seventeen clickable views share that one method, so it has to tell them apart by the
    // view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_delete_certificate, "field 'tvDeleteCertificate' and method 'onClick'");
    target.tvDeleteCertificate = Utils.castView(view, R.id.tv_delete_certificate, "field 'tvDeleteCertificate'", TextView.class);
    tvDeleteCertificateView = view;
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
    // The cast expects a ShadowLayout from the com.lihang library, so the layout must declare that
    // class under card_video.
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These edit fields get click handling, unlike etDoorLockCode and etKey just below, which are
    // bound without any listener.
    view = Utils.findRequiredView(source, R.id.et_sole_housing, "field 'etSoleHousing' and method 'onClick'");
    target.etSoleHousing = Utils.castView(view, R.id.et_sole_housing, "field 'etSoleHousing'", EditText.class);
    etSoleHousingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_academic_degree, "field 'etAcademicDegree' and method 'onClick'");
    target.etAcademicDegree = Utils.castView(view, R.id.et_academic_degree, "field 'etAcademicDegree'", EditText.class);
    etAcademicDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step. Because no listener is attached, these
    // views have no stored View field and unbind only nulls them.
    target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_purchase_restrictio, "field 'etPurchaseRestrictio' and method 'onClick'");
    target.etPurchaseRestrictio = Utils.castView(view, R.id.et_purchase_restrictio, "field 'etPurchaseRestrictio'", EditText.class);
    etPurchaseRestrictioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three RecyclerViews for room, house and certificate pictures are bound here without
    // adapters; setting up their contents is left to the activity.
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_a_few_years, "field 'etAFewYears' and method 'onClick'");
    target.etAFewYears = Utils.castView(view, R.id.et_a_few_years, "field 'etAFewYears'", EditText.class);
    etAFewYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_property_situation, "field 'etPropertySituation' and method 'onClick'");
    target.etPropertySituation = Utils.castView(view, R.id.et_property_situation, "field 'etPropertySituation'", EditText.class);
    etPropertySituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_viewing_time, "field 'etViewingTime' and method 'onClick'");
    target.etViewingTime = Utils.castView(view, R.id.et_viewing_time, "field 'etViewingTime'", EditText.class);
    etViewingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_front_delete, "field 'imgCardFrontDelete' and method 'onClick'");
    target.imgCardFrontDelete = Utils.castView(view, R.id.img_card_front_delete, "field 'imgCardFrontDelete'", ImageView.class);
    imgCardFrontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_back_delete, "field 'imgCardBackDelete' and method 'onClick'");
    target.imgCardBackDelete = Utils.castView(view, R.id.img_card_back_delete, "field 'imgCardBackDelete'", ImageView.class);
    imgCardBackDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    // iv_tip, card_front and card_back bind only the click method and have no activity field, so
    // the stored View is the only reference this binding keeps to them.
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
  }

  /**
   * Reads target into a local before nulling the field, so the activity's fields can still be
   * cleared. Calling unbind again finds null and throws.
   */
  @Override
  public void unbind() {
    ReleaseSellNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's widget fields means the activity no longer reaches the view tree
    // through them after teardown.
    target.tvDeleteHouse = null;
    target.tvDeleteRoom = null;
    target.tvDeleteCertificate = null;
    target.btnNext = null;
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
    target.titleTb = null;

    // Each anonymous listener captures target. Removing the listeners keeps the views from holding
    // the activity, and nulling the stored views drops the binding's own references.
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    tvDeleteRoomView.setOnClickListener(null);
    tvDeleteRoomView = null;
    tvDeleteCertificateView.setOnClickListener(null);
    tvDeleteCertificateView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
    etSoleHousingView.setOnClickListener(null);
    etSoleHousingView = null;
    etAcademicDegreeView.setOnClickListener(null);
    etAcademicDegreeView = null;
    etPurchaseRestrictioView.setOnClickListener(null);
    etPurchaseRestrictioView = null;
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
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
  }
}
