/*
 * Connects RentSeekingDetailActivity's view fields to views in its layout, and wires eight
 * clickable views to the activity's onClick method through ButterKnife. The constructor looks up
 * each id under a root view, casts it to the field's declared type and assigns it on the target.
 * The clickable views are also kept in this object's own fields. unbind() reverses that work and
 * can run only once: it clears every target field, then detaches each stored listener. Construct
 * it only after the activity's layout is in place, because a lookup of an absent id fails at once
 * instead of leaving a null field.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.ExpandTextView;
import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class RentSeekingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind(), which is how a second unbind()
   * call is detected.
   */
  private RentSeekingDetailActivity target;

  /**
   * Each of these eight fields keeps one view that was given a click listener, so unbind() can
   * remove that listener later; the activity's own fields are cleared separately.
   */
  private View reportView;

  private View shareView;

  private View deleteView;

  private View editView;

  private View undercarriageView;

  private View collectView;

  private View contactView;

  private View callView;

  public RentSeekingDetailActivity_ViewBinding(RentSeekingDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity hierarchy, including the title area and content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run in a fixed order; the first id that is missing or of the wrong type throws
   * IllegalStateException, and no later field is assigned.
   */
  public RentSeekingDetailActivity_ViewBinding(RentSeekingDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View first, so the same reference can
    // be cast into the typed field, stored for unbind() and given a listener.
    View view;
    // vBottom is bound as a plain View, so no cast or type check is done for it.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", ShadowLayout.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvIntentionArea = Utils.findRequiredViewAsType(source, R.id.tv_intention_area, "field 'tvIntentionArea'", TextView.class);
    target.llHouseRequirements = Utils.findRequiredViewAsType(source, R.id.ll_house_requirements, "field 'llHouseRequirements'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    // castView throws IllegalStateException naming the field if the view is not a TextView; the
    // description string exists only for that message.
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    reportView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. Each clickable view forwards the clicked view to the same target.onClick, so that
    // method has to tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // ivShare is bound without a listener; taps on the share area are caught by its parent llShare
    // below.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like ivShare, ivCollect only gets a field; the click listener goes on llCollect further
    // down.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undercarriage, "field 'btnUndercarriage' and method 'onClick'");
    target.btnUndercarriage = Utils.castView(view, R.id.btn_undercarriage, "field 'btnUndercarriage'", Button.class);
    undercarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // Bound as the custom ExpandTextView type, so the layout must declare that exact class (or a
    // subclass) at this id.
    target.tvRentalDescription = Utils.findRequiredViewAsType(source, R.id.tv_rental_description, "field 'tvRentalDescription'", ExpandTextView.class);
    target.rvHouseRequirements = Utils.findRequiredViewAsType(source, R.id.rv_house_requirements, "field 'rvHouseRequirements'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RentSeekingDetailActivity target = this.target;
    // The target is read into a local and the field is nulled before any clearing, so a repeated
    // call throws here and never touches already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so the activity stops holding views after unbinding;
    // this does not affect the views themselves.
    target.vBottom = null;
    target.llIntroduce = null;
    target.tvTitle = null;
    target.cvAvatar = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.tvConstellation = null;
    target.tvPrice = null;
    target.tvHouseType = null;
    target.sl = null;
    target.tvCheckInTime = null;
    target.tvPeopleNum = null;
    target.tvIntentionArea = null;
    target.llHouseRequirements = null;
    target.tvReport = null;
    target.scrollView = null;
    target.ivShare = null;
    target.llShare = null;
    target.ivCollect = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.btnUndercarriage = null;
    target.llBottom = null;
    target.txtRetry = null;
    target.rlNoNetwork = null;
    target.tvRentalDescription = null;
    target.rvHouseRequirements = null;
    target.llCollect = null;
    target.btnContact = null;
    target.btnCall = null;
    target.llEdit = null;
    target.rvImg = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // a reference to the target.
    reportView.setOnClickListener(null);
    reportView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    undercarriageView.setOnClickListener(null);
    undercarriageView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
