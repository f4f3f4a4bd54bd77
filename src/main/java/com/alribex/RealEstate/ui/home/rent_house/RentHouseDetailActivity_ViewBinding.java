/*
 * Binds the views of a rent-house detail screen to fields of RentHouseDetailActivity and sends the
 * clicks of nineteen views to that activity's onClick method. The constructor looks up each layout
 * id under one root view, casts it to the field's type and stores it on the activity. For
 * clickable views it also installs a debouncing listener and keeps that view in a private field.
 * unbind() reverses this: it nulls every activity field, then detaches each stored listener.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.alribex.RealEstate.ui.home.rent_house;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.view.MonitorScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity and the nineteen clickable views between construction and unbind(); the
 * activity can run this binding only through the Unbinder interface.
 */
public class RentHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(), so a null here means the bindings
   * are already gone and a second unbind() fails fast.
   */
  private RentHouseDetailActivity target;

  /**
   * Each of these nineteen fields keeps a view that got a click listener. unbind() needs them
   * after the activity's own fields are nulled, and five of the views (ll_collect, ll_share,
   * ll_reserve, tv_copy, tv_risk) have no activity field at all.
   */
  private View tvVideoView;

  private View tvImgView;

  private View tvUnitTypeView;

  private View btnOnlineConsultationView;

  private View tvOwnerStatusView;

  private View tvRealEstateView;

  private View tvIsEntrustView;

  private View tvCommunityNameView;

  private View leftLayoutView;

  private View cvAvatarView;

  private View cvCallView;

  private View llExpandFollowUpView;

  private View tvRentNumView;

  private View tvQuartersView;

  private View llCollectView;

  private View llShareView;

  private View llReserveView;

  private View tvCopyView;

  private View tvRiskView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's layout must already be set, or the first required lookup throws.
   */
  public RentHouseDetailActivity_ViewBinding(RentHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from the layout under source, or a view has
   * the wrong class, ButterKnife's Utils throws IllegalStateException naming the field or method,
   * and the constructor stops partway with some fields already set.
   */
  public RentHouseDetailActivity_ViewBinding(final RentHouseDetailActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. Between steps it holds only the most
    // recent lookup, and the kept copy lives in the matching *View field.
    View view;
    // findRequiredViewAsType is a required find followed by a cast to the given class, so a
    // ChangeBanner id that points at a plain view fails here, not later at use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.mToolbarTb = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarTb'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvConfiguration = Utils.findRequiredViewAsType(source, R.id.rv_configuration, "field 'rvConfiguration'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MonitorScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // v, vWeight and vTitle are stored as plain View with no cast, so any view type in the layout
    // under these ids is accepted.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This pattern repeats for every clickable view that also has a field. Find once, cast into
    // the activity field, keep the raw view for unbind(), then attach the listener. The
    // description string names both the field and the method, so a failure message shows which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    // DebouncingOnClickListener drops a click that arrives before its earlier click's re-enable
    // has run on the main thread, so a fast double tap on this view calls onClick once. The
    // anonymous class captures target, which is why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onClick with the clicked view as
        // the argument. That method gets no other hint of which of the nineteen views was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onClick'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_type, "field 'tvUnitType' and method 'onClick'");
    target.tvUnitType = Utils.castView(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    tvUnitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvImgNum, ivCollect and ivShare are bound for display only. Taps on the collect and share
    // areas are handled through ll_collect and ll_share further down.
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // Button is a TextView subclass, but the cast here demands Button, so swapping this widget for
    // a plain TextView in the layout would make castView throw.
    view = Utils.findRequiredView(source, R.id.btn_online_consultation, "field 'btnOnlineConsultation' and method 'onClick'");
    target.btnOnlineConsultation = Utils.castView(view, R.id.btn_online_consultation, "field 'btnOnlineConsultation'", Button.class);
    btnOnlineConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vWeight = Utils.findRequiredView(source, R.id.v_weight, "field 'vWeight'");
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    // The owner-status, real-estate and entrust texts are both fields and click targets. Each goes
    // through the same find, cast, keep and listen sequence as tv_video.
    view = Utils.findRequiredView(source, R.id.tv_owner_status, "field 'tvOwnerStatus' and method 'onClick'");
    target.tvOwnerStatus = Utils.castView(view, R.id.tv_owner_status, "field 'tvOwnerStatus'", TextView.class);
    tvOwnerStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_estate, "field 'tvRealEstate' and method 'onClick'");
    target.tvRealEstate = Utils.castView(view, R.id.tv_real_estate, "field 'tvRealEstate'", TextView.class);
    tvRealEstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_entrust, "field 'tvIsEntrust' and method 'onClick'");
    target.tvIsEntrust = Utils.castView(view, R.id.tv_is_entrust, "field 'tvIsEntrust'", TextView.class);
    tvIsEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four detail texts have no listener, so they stay in the activity but are never kept
    // here and need no cleanup beyond nulling.
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    target.tvFName = Utils.findRequiredViewAsType(source, R.id.tv_f_name, "field 'tvFName'", TextView.class);
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName' and method 'onClick'");
    target.tvCommunityName = Utils.castView(view, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    tvCommunityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRenovation = Utils.findRequiredViewAsType(source, R.id.tv_renovation, "field 'tvRenovation'", TextView.class);
    target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
    target.tvLeaseTerm = Utils.findRequiredViewAsType(source, R.id.tv_lease_term, "field 'tvLeaseTerm'", TextView.class);
    target.tvIsPets = Utils.findRequiredViewAsType(source, R.id.tv_is_pets, "field 'tvIsPets'", TextView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tvElevator'", TextView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    // leftLayout is cast to RelativeLayout. Changing its root type in the layout needs a matching
    // change to this class and to the activity field.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cvAvatar and cvCall are CircleImageView from the hdodenhof library, and each is both a field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.cv_avatar, "field 'cvAvatar' and method 'onClick'");
    target.cvAvatar = Utils.castView(view, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    cvAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    // The field vDefault is filled from id ll_default, so searching the layout for v_default will
    // not find this binding. It is cast to RelativeLayout even though its id starts with ll.
    target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_call, "field 'cvCall' and method 'onClick'");
    target.cvCall = Utils.castView(view, R.id.cv_call, "field 'cvCall'", CircleImageView.class);
    cvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // These fifteen LoaderTextView fields are bound one by one with no listener. Adding a
    // sixteenth needs a field on the activity, a line here and a null in unbind().
    target.loaderTv1 = Utils.findRequiredViewAsType(source, R.id.loaderTv1, "field 'loaderTv1'", LoaderTextView.class);
    target.loaderTv2 = Utils.findRequiredViewAsType(source, R.id.loaderTv2, "field 'loaderTv2'", LoaderTextView.class);
    target.loaderTv3 = Utils.findRequiredViewAsType(source, R.id.loaderTv3, "field 'loaderTv3'", LoaderTextView.class);
    target.loaderTv4 = Utils.findRequiredViewAsType(source, R.id.loaderTv4, "field 'loaderTv4'", LoaderTextView.class);
    target.loaderTv5 = Utils.findRequiredViewAsType(source, R.id.loaderTv5, "field 'loaderTv5'", LoaderTextView.class);
    target.loaderTv6 = Utils.findRequiredViewAsType(source, R.id.loaderTv6, "field 'loaderTv6'", LoaderTextView.class);
    target.loaderTv7 = Utils.findRequiredViewAsType(source, R.id.loaderTv7, "field 'loaderTv7'", LoaderTextView.class);
    target.loaderTv8 = Utils.findRequiredViewAsType(source, R.id.loaderTv8, "field 'loaderTv8'", LoaderTextView.class);
    target.loaderTv9 = Utils.findRequiredViewAsType(source, R.id.loaderTv9, "field 'loaderTv9'", LoaderTextView.class);
    target.loaderTv10 = Utils.findRequiredViewAsType(source, R.id.loaderTv10, "field 'loaderTv10'", LoaderTextView.class);
    target.loaderTv11 = Utils.findRequiredViewAsType(source, R.id.loaderTv11, "field 'loaderTv11'", LoaderTextView.class);
    target.loaderTv12 = Utils.findRequiredViewAsType(source, R.id.loaderTv12, "field 'loaderTv12'", LoaderTextView.class);
    target.loaderTv13 = Utils.findRequiredViewAsType(source, R.id.loaderTv13, "field 'loaderTv13'", LoaderTextView.class);
    target.loaderTv14 = Utils.findRequiredViewAsType(source, R.id.loaderTv14, "field 'loaderTv14'", LoaderTextView.class);
    target.loaderTv15 = Utils.findRequiredViewAsType(source, R.id.loaderTv15, "field 'loaderTv15'", LoaderTextView.class);
    // rvFollowUp, rvConfiguration and rvCharacteristic are only located and cast here. Adapters
    // and layout managers are not set by this class.
    target.rvFollowUp = Utils.findRequiredViewAsType(source, R.id.rv_follow_up, "field 'rvFollowUp'", RecyclerView.class);
    target.llFollowUp = Utils.findRequiredViewAsType(source, R.id.ll_follow_up, "field 'llFollowUp'", LinearLayout.class);
    target.tvFollowUpTotal = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_total, "field 'tvFollowUpTotal'", TextView.class);
    target.ivExpandFollowUp = Utils.findRequiredViewAsType(source, R.id.iv_expand_follow_up, "field 'ivExpandFollowUp'", ImageView.class);
    target.tvExpandTip = Utils.findRequiredViewAsType(source, R.id.tv_expand_tip, "field 'tvExpandTip'", TextView.class);
    // llExpandFollowUp is the clickable container around ivExpandFollowUp and tvExpandTip. Those
    // two are bound above without listeners, so taps on them reach onClick only through this
    // parent.
    view = Utils.findRequiredView(source, R.id.ll_expand_follow_up, "field 'llExpandFollowUp' and method 'onClick'");
    target.llExpandFollowUp = Utils.castView(view, R.id.ll_expand_follow_up, "field 'llExpandFollowUp'", LinearLayout.class);
    llExpandFollowUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoFollowUp = Utils.findRequiredViewAsType(source, R.id.tv_no_follow_up, "field 'tvNoFollowUp'", TextView.class);
    // tvRentNum and tvQuarters are the last views that are both field and click target. After
    // them, the code binds listeners only.
    view = Utils.findRequiredView(source, R.id.tv_rent_num, "field 'tvRentNum' and method 'onClick'");
    target.tvRentNum = Utils.castView(view, R.id.tv_rent_num, "field 'tvRentNum'", TextView.class);
    tvRentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuarters' and method 'onClick'");
    target.tvQuarters = Utils.castView(view, R.id.tv_quarters, "field 'tvQuarters'", TextView.class);
    tvQuartersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five texts and the free image are display-only, so they finish the set of activity
    // fields that unbind() must null.
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
    target.tvEstimatedDiscount = Utils.findRequiredViewAsType(source, R.id.tv_estimated_discount, "field 'tvEstimatedDiscount'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    // From here on, views are found only to take clicks. The description names just the method,
    // castView is skipped, and only the private *View field keeps a reference.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve, "method 'onClick'");
    llReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_copy follows the same listener-only path. Its clicks reach onClick even though the
    // activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_risk is the last binding, and its listener is attached only after every earlier lookup
    // has succeeded. A missing id anywhere above means none of the later listeners exist.
    view = Utils.findRequiredView(source, R.id.tv_risk, "method 'onClick'");
    tvRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then the listeners, so the captured target can be
   * collected. It needs the constructor to have run to the end, since each kept *View field is
   * dereferenced without a null check.
   */
  @Override
  public void unbind() {
    RentHouseDetailActivity target = this.target;
    // A second call finds target null and throws instead of failing later on an already-nulled
    // *View field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later line throws, the guard above still rejects
    // a repeated unbind.
    this.target = null;

    // Sets every view field bound in the constructor back to null on the activity. Code in the
    // activity that runs after unbind() and touches these fields will get a NullPointerException.
    target.banner = null;
    target.mToolbarTb = null;
    target.tabLayout = null;
    target.rvConfiguration = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.v = null;
    target.ivBack = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.tvUnitType = null;
    target.tvImgNum = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.btnOnlineConsultation = null;
    target.vWeight = null;
    target.vTitle = null;
    target.tvPrice = null;
    target.tvHouseTitle = null;
    target.tvOwnerStatus = null;
    target.tvRealEstate = null;
    target.tvIsEntrust = null;
    target.tvOrientation = null;
    target.tvMeasure = null;
    target.tvFName = null;
    target.tvCheckIn = null;
    target.tvCommunityName = null;
    target.tvRenovation = null;
    target.tvHouseStatus = null;
    target.tvLeaseTerm = null;
    target.tvIsPets = null;
    target.tvBuilding = null;
    target.tvElevator = null;
    target.tvCompleted = null;
    target.tvPurpose = null;
    target.leftLayout = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.llMap = null;
    target.vDefault = null;
    target.rlNoNetwork = null;
    target.cvCall = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.loaderTv1 = null;
    target.loaderTv2 = null;
    target.loaderTv3 = null;
    target.loaderTv4 = null;
    target.loaderTv5 = null;
    target.loaderTv6 = null;
    target.loaderTv7 = null;
    target.loaderTv8 = null;
    target.loaderTv9 = null;
    target.loaderTv10 = null;
    target.loaderTv11 = null;
    target.loaderTv12 = null;
    target.loaderTv13 = null;
    target.loaderTv14 = null;
    target.loaderTv15 = null;
    target.rvFollowUp = null;
    target.llFollowUp = null;
    target.tvFollowUpTotal = null;
    target.ivExpandFollowUp = null;
    target.tvExpandTip = null;
    target.llExpandFollowUp = null;
    target.tvNoFollowUp = null;
    target.tvRentNum = null;
    target.rvCharacteristic = null;
    target.tvQuarters = null;
    target.tvRoom = null;
    target.tvNumber = null;
    target.ivFree = null;
    target.tvEstimatedDiscount = null;
    target.tvCommission = null;

    // Removing each listener drops the anonymous class and its captured activity from the view.
    // Nulling the kept field then releases this binding's own reference to the view.
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
    tvUnitTypeView.setOnClickListener(null);
    tvUnitTypeView = null;
    btnOnlineConsultationView.setOnClickListener(null);
    btnOnlineConsultationView = null;
    tvOwnerStatusView.setOnClickListener(null);
    tvOwnerStatusView = null;
    tvRealEstateView.setOnClickListener(null);
    tvRealEstateView = null;
    tvIsEntrustView.setOnClickListener(null);
    tvIsEntrustView = null;
    tvCommunityNameView.setOnClickListener(null);
    tvCommunityNameView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    cvAvatarView.setOnClickListener(null);
    cvAvatarView = null;
    cvCallView.setOnClickListener(null);
    cvCallView = null;
    llExpandFollowUpView.setOnClickListener(null);
    llExpandFollowUpView = null;
    tvRentNumView.setOnClickListener(null);
    tvRentNumView = null;
    tvQuartersView.setOnClickListener(null);
    tvQuartersView = null;
    // The five listener-only views are cleaned up the same way. This kept field is the only way
    // left to reach them, since the activity never stored them.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llReserveView.setOnClickListener(null);
    llReserveView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    // When this line finishes, every one of the nineteen kept fields is null and the binding holds
    // no views or activity. Only the thrown-on-repeat guard above still depends on state.
    tvRiskView.setOnClickListener(null);
    tvRiskView = null;
  }
}
