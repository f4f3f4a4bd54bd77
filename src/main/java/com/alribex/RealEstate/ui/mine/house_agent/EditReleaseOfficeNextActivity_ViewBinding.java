/*
 * Binds views of an already inflated layout to the fields of an EditReleaseOfficeNextActivity and
 * routes their clicks to it, following Butter Knife's Unbinder contract. The constructor looks up
 * each id under a root view and stores the view in the matching activity field. For clickable
 * views it also keeps a private reference and installs a listener that forwards to the activity's
 * single onClick. unbind() reverses this work: it nulls the activity's fields, detaches every
 * listener and drops the kept references, and it can succeed only once per instance.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;
import com.lihang.ShadowLayout;

public class EditReleaseOfficeNextActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private EditReleaseOfficeNextActivity target;

  /**
   * Each of the sixteen view fields keeps a click source so that unbind can remove its listener
   * later, including sources such as the review buttons that are never stored in an activity
   * field.
   */
  private View viewTvDeleteHouse;

  private View viewTvDeleteRoom;

  private View viewTvDeleteCertificate;

  private View viewBtnNext;

  private View viewEtLeaseTerm;

  private View viewEtCheckIn;

  private View viewImgDelete;

  private View viewCardVideo;

  private View viewEtViewingTime;

  private View viewImgCardFrontDelete;

  private View viewImgCardBackDelete;

  private View viewBtnReviewSuccess;

  private View viewBtnReviewFail;

  private View viewIvTip;

  private View viewCardFront;

  private View viewCardBack;

  /**
   * Uses the window's decor view as the search root, so every required id must already exist in
   * the activity's content hierarchy when this runs; otherwise the first lookup fails.
   */
  public EditReleaseOfficeNextActivity_ViewBinding(EditReleaseOfficeNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditReleaseOfficeNextActivity_ViewBinding(EditReleaseOfficeNextActivity target,
      View source) {
    // Stored before any lookup so that unbind can clear the same activity the listeners below
    // forward to.
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent under source, and the
    // description string is used in that message to name the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    // castView checks that the found view is a TextView and fails with the field description if it
    // is another type; the same object is then kept in viewTvDeleteHouse for unbind.
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    viewTvDeleteHouse = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a fast double tap reaches the activity once; every listener here calls the same
    // target.onClick, which must tell sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_room, "field 'tvDeleteRoom' and method 'onClick'");
    target.tvDeleteRoom = Utils.castView(view, R.id.tv_delete_room, "field 'tvDeleteRoom'", TextView.class);
    viewTvDeleteRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_certificate, "field 'tvDeleteCertificate' and method 'onClick'");
    target.tvDeleteCertificate = Utils.castView(view, R.id.tv_delete_certificate, "field 'tvDeleteCertificate'", TextView.class);
    viewTvDeleteCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Although this is an EditText, it is also registered as a click source, so taps on the lease
    // term field are delivered to target.onClick like button presses.
    view = Utils.findRequiredView(source, R.id.et_lease_term, "field 'etLeaseTerm' and method 'onClick'");
    target.etLeaseTerm = Utils.castView(view, R.id.et_lease_term, "field 'etLeaseTerm'", EditText.class);
    viewEtLeaseTerm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_check_in, "field 'etCheckIn' and method 'onClick'");
    target.etCheckIn = Utils.castView(view, R.id.et_check_in, "field 'etCheckIn'", EditText.class);
    viewEtCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one step for views that need only a
    // field; no listener is set and nothing is kept for unbind beyond the activity field.
    target.etDoorLockCode = Utils.findRequiredViewAsType(source, R.id.et_door_lock_code, "field 'etDoorLockCode'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    // The RecyclerView is only bound here; adapter and layout manager setup is left to the
    // activity.
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.etHouseIntroduction = Utils.findRequiredViewAsType(source, R.id.et_house_introduction, "field 'etHouseIntroduction'", EditText.class);
    target.tvHouseIntroductionNum = Utils.findRequiredViewAsType(source, R.id.tv_house_introduction_num, "field 'tvHouseIntroductionNum'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.rvRealEstateCertificate = Utils.findRequiredViewAsType(source, R.id.rv_real_estate_certificate, "field 'rvRealEstateCertificate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    // The layout element with id card_video must be a ShadowLayout for this cast to pass; it is
    // both a field and a click source.
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    viewCardVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_viewing_time, "field 'etViewingTime' and method 'onClick'");
    target.etViewingTime = Utils.castView(view, R.id.et_viewing_time, "field 'etViewingTime'", EditText.class);
    viewEtViewingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The review container, title bar and front card image need only field bindings, so none of
    // them gets a listener.
    target.llReview = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'llReview'", LinearLayout.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_front_delete, "field 'imgCardFrontDelete' and method 'onClick'");
    target.imgCardFrontDelete = Utils.castView(view, R.id.img_card_front_delete, "field 'imgCardFrontDelete'", ImageView.class);
    viewImgCardFrontDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_back_delete, "field 'imgCardBackDelete' and method 'onClick'");
    target.imgCardBackDelete = Utils.castView(view, R.id.img_card_back_delete, "field 'imgCardBackDelete'", ImageView.class);
    viewImgCardBackDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    // The description mentions only the method because this view has no activity field; the lookup
    // exists solely to attach the click listener, and the view is reachable afterwards only
    // through viewBtnReviewSuccess.
    view = Utils.findRequiredView(source, R.id.btn_review_success, "method 'onClick'");
    viewBtnReviewSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_fail, "method 'onClick'");
    viewBtnReviewFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like the two review buttons, iv_tip, card_front and card_back are click-only sources with no
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    viewIvTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_front, "method 'onClick'");
    viewCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back, "method 'onClick'");
    viewCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the instance reports itself
    // cleared at once while the rest of the method still works on the activity.
    EditReleaseOfficeNextActivity target = this.target;
    // A second call, or one after the fields were already released, fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-seven fields lets the activity release its views; any activity code that
    // reads these fields after unbind will see null.
    target.tvDeleteHouse = null;
    target.tvDeleteRoom = null;
    target.tvDeleteCertificate = null;
    target.btnNext = null;
    target.etLeaseTerm = null;
    target.etCheckIn = null;
    target.etDoorLockCode = null;
    target.etKey = null;
    target.rvRoomPicture = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.etHouseIntroduction = null;
    target.tvHouseIntroductionNum = null;
    target.ivVideo = null;
    target.imgDelete = null;
    target.imgPlay = null;
    target.rvHousePicture = null;
    target.rvRealEstateCertificate = null;
    target.cardVideo = null;
    target.etViewingTime = null;
    target.llReview = null;
    target.titleTb = null;
    target.ivCardFront = null;
    target.imgCardFrontDelete = null;
    target.ivCardBack = null;
    target.imgCardBackDelete = null;
    target.tvCover = null;

    // Each anonymous listener captured the constructor's target parameter, so clearing the
    // listeners removes the views' hold on the activity even though the fields above are already
    // null.
    viewTvDeleteHouse.setOnClickListener(null);
    viewTvDeleteHouse = null;
    viewTvDeleteRoom.setOnClickListener(null);
    viewTvDeleteRoom = null;
    viewTvDeleteCertificate.setOnClickListener(null);
    viewTvDeleteCertificate = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewEtLeaseTerm.setOnClickListener(null);
    viewEtLeaseTerm = null;
    viewEtCheckIn.setOnClickListener(null);
    viewEtCheckIn = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
    viewCardVideo.setOnClickListener(null);
    viewCardVideo = null;
    viewEtViewingTime.setOnClickListener(null);
    viewEtViewingTime = null;
    viewImgCardFrontDelete.setOnClickListener(null);
    viewImgCardFrontDelete = null;
    viewImgCardBackDelete.setOnClickListener(null);
    viewImgCardBackDelete = null;
    // The review, tip and card listeners are cleared the same way, using the references kept in
    // the constructor, since the activity never held these views.
    viewBtnReviewSuccess.setOnClickListener(null);
    viewBtnReviewSuccess = null;
    viewBtnReviewFail.setOnClickListener(null);
    viewBtnReviewFail = null;
    viewIvTip.setOnClickListener(null);
    viewIvTip = null;
    viewCardFront.setOnClickListener(null);
    viewCardFront = null;
    // After this last pair, the binding holds no views or activity, and only the failing check
    // above remains reachable.
    viewCardBack.setOnClickListener(null);
    viewCardBack = null;
  }
}
