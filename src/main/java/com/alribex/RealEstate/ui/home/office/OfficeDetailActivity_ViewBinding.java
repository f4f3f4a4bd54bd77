/*
 * Binds the views of the office detail screen to fields of OfficeDetailActivity, wires their
 * clicks, and later undoes both. The constructor looks up each view by resource id inside a root
 * view and stores it on the activity. It attaches a debouncing listener to twenty views, all of
 * which forward to the activity's single onClick method. Views with a listener are also kept in
 * this object's own fields so that unbind can detach them later. Binding needs the activity's
 * layout already inflated, and unbind may run only once, after which the activity's view fields
 * are null.
 */
package com.alribex.RealEstate.ui.home.office;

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
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class OfficeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Once unbind has run it is null, and that null is how a second unbind
   * call is detected.
   */
  private OfficeDetailActivity target;

  /**
   * Views that both fill an activity field and get a click listener. They are kept here rather
   * than read back from the activity, because unbind nulls the activity's fields before it
   * detaches the listeners.
   */
  private View tvVideoClickView;

  private View tvImgClickView;

  private View tvUnitTypeClickView;

  private View btnOnlineConsultationClickView;

  private View tvOwnerStatusClickView;

  private View tvRealEstateClickView;

  private View tvIsEntrustClickView;

  private View leftLayoutClickView;

  private View cvAvatarClickView;

  private View llExpandOfferClickView;

  private View tvQuartersClickView;

  private View llTalkToTheOwnerClickView;

  private View tvRentNumClickView;

  private View tvCommunityNameClickView;

  /**
   * The next six views only receive a listener and no activity field holds them, so these
   * references are the only handle unbind has for clearing their listeners.
   */
  private View llCollectView;

  private View llShareView;

  private View btnCallView;

  private View tvCopyView;

  private View tvRiskView;

  private View llOfferPriceView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Called earlier, the required lookups below find nothing and throw.
   */
  public OfficeDetailActivity_ViewBinding(OfficeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains the ids. Every lookup is required: if an id is absent under
   * source, or the view found is not of the requested class, ButterKnife throws an
   * IllegalStateException quoting the description string. Binding then stops partway, and the
   * fields assigned before that point stay set on the activity.
   */
  public OfficeDetailActivity_ViewBinding(final OfficeDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so each of
    // those views is looked up only once.
    View view;
    // Each AsType call finds the view and checks its class in one step. The lookups are
    // independent, so their order only decides which missing or mistyped id is reported first.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvOfficeType = Utils.findRequiredViewAsType(source, R.id.tv_office_type, "field 'tvOfficeType'", TextView.class);
    target.tvTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_type_tip, "field 'tvTypeTip'", TextView.class);
    target.tvAirConditioningFee = Utils.findRequiredViewAsType(source, R.id.tv_air_conditioning_fee, "field 'tvAirConditioningFee'", TextView.class);
    target.tvOvertimeAirConditioning = Utils.findRequiredViewAsType(source, R.id.tv_overtime_air_conditioning, "field 'tvOvertimeAirConditioning'", TextView.class);
    target.tvPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_property_fee, "field 'tvPropertyFee'", TextView.class);
    target.tvParkingFee = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee, "field 'tvParkingFee'", TextView.class);
    // The view under this id must be a ChangeBanner or a subclass of it, or the class check
    // throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.mToolbarTb = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarTb'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MonitorScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound with no class check, so any View under this id is accepted. The same holds for vWeight
    // and vTitle below.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up once as a plain View and then cast separately, because the same instance is needed
    // both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    // Kept so unbind can clear this view's listener.
    tvVideoClickView = view;
    // DebouncingOnClickListener drops a click that follows too quickly after an earlier debounced
    // click, across all its instances, so a rapid double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final target parameter, not this.target, so the listener still reaches the
        // activity after unbind clears the field. That is why unbind detaches the listeners
        // itself. Every listener calls the same onClick, so the activity tells views apart by p0's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onClick'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_type, "field 'tvUnitType' and method 'onClick'");
    target.tvUnitType = Utils.castView(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    tvUnitTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no click handling. Only their presence and class are checked.
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // The view under this id must be a Button for the cast to pass.
    view = Utils.findRequiredView(source, R.id.btn_online_consultation, "field 'btnOnlineConsultation' and method 'onClick'");
    target.btnOnlineConsultation = Utils.castView(view, R.id.btn_online_consultation, "field 'btnOnlineConsultation'", Button.class);
    btnOnlineConsultationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like v, these two are bound without a class check.
    target.vWeight = Utils.findRequiredView(source, R.id.v_weight, "field 'vWeight'");
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    // Each clickable view from here on follows the same four steps as tvVideo: find, cast,
    // remember, attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_owner_status, "field 'tvOwnerStatus' and method 'onClick'");
    target.tvOwnerStatus = Utils.castView(view, R.id.tv_owner_status, "field 'tvOwnerStatus'", TextView.class);
    tvOwnerStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_estate, "field 'tvRealEstate' and method 'onClick'");
    target.tvRealEstate = Utils.castView(view, R.id.tv_real_estate, "field 'tvRealEstate'", TextView.class);
    tvRealEstateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_entrust, "field 'tvIsEntrust' and method 'onClick'");
    target.tvIsEntrust = Utils.castView(view, R.id.tv_is_entrust, "field 'tvIsEntrust'", TextView.class);
    tvIsEntrustClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    target.tvFName = Utils.findRequiredViewAsType(source, R.id.tv_f_name, "field 'tvFName'", TextView.class);
    target.tvRenovation = Utils.findRequiredViewAsType(source, R.id.tv_renovation, "field 'tvRenovation'", TextView.class);
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tvElevator'", TextView.class);
    // The clickable area under left_layout must be a RelativeLayout. The activity field is typed
    // accordingly.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar must be a CircleImageView. Taps on it reach the same onClick as every other bound
    // view.
    view = Utils.findRequiredView(source, R.id.cv_avatar, "field 'cvAvatar' and method 'onClick'");
    target.cvAvatar = Utils.castView(view, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    cvAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The map is held as a TextureMapView, so the view under mapview must be that class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    // Field vDefault takes the view under id ll_default, and that view must be a RelativeLayout or
    // the class check throws.
    target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Fifteen LoaderTextView fields, from loaderTv1 to loaderTv15, each bound to the id with the
    // same name. Each id must exist in the layout.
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
    // Both lists, rvOffer here and rvCharacteristic below, are bound as RecyclerView. Their
    // adapters are not set in this class.
    target.rvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'rvOffer'", RecyclerView.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    target.tvOfferTotal = Utils.findRequiredViewAsType(source, R.id.tv_offer_total, "field 'tvOfferTotal'", TextView.class);
    target.ivExpandOffer = Utils.findRequiredViewAsType(source, R.id.iv_expand_offer, "field 'ivExpandOffer'", ImageView.class);
    target.tvExpandTipOffer = Utils.findRequiredViewAsType(source, R.id.tv_expand_tip_offer, "field 'tvExpandTipOffer'", TextView.class);
    // The expand row for offers is clickable, while the icon and tip text inside it are bound only
    // as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_expand_offer, "field 'llExpandOffer' and method 'onClick'");
    target.llExpandOffer = Utils.castView(view, R.id.ll_expand_offer, "field 'llExpandOffer'", LinearLayout.class);
    llExpandOfferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoOffer = Utils.findRequiredViewAsType(source, R.id.tv_no_offer, "field 'tvNoOffer'", TextView.class);
    target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
    // From here to tvCommunityName, each view gets both a field and a listener, in the same
    // pattern as before.
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuarters' and method 'onClick'");
    target.tvQuarters = Utils.castView(view, R.id.tv_quarters, "field 'tvQuarters'", TextView.class);
    tvQuartersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_talk_to_the_owner, "field 'llTalkToTheOwner' and method 'onClick'");
    target.llTalkToTheOwner = Utils.castView(view, R.id.ll_talk_to_the_owner, "field 'llTalkToTheOwner'", LinearLayout.class);
    llTalkToTheOwnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_num, "field 'tvRentNum' and method 'onClick'");
    target.tvRentNum = Utils.castView(view, R.id.tv_rent_num, "field 'tvRentNum'", TextView.class);
    tvRentNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName' and method 'onClick'");
    target.tvCommunityName = Utils.castView(view, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    tvCommunityNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three plain fields. After them, only listener-only bindings remain.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvNoFollowUp = Utils.findRequiredViewAsType(source, R.id.tv_no_follow_up, "field 'tvNoFollowUp'", TextView.class);
    target.ivFollowArrow = Utils.findRequiredViewAsType(source, R.id.iv_follow_arrow, "field 'ivFollowArrow'", ImageView.class);
    // For these six ids, only a listener is attached. No activity field receives the view, and the
    // error description names only the method.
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
    // The call button is listener-only, like the collect and share rows above.
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk, "method 'onClick'");
    tvRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The final binding. If the constructor returns, all twenty listeners are attached.
    view = Utils.findRequiredView(source, R.id.ll_offer_price, "method 'onClick'");
    llOfferPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    OfficeDetailActivity target = this.target;
    // The check comes before any clearing, so a second call throws and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above even though the rest of
    // this method goes on.
    this.target = null;

    // Nulls each activity field set in the constructor, so the activity stops holding these views
    // through them. Activity code that reads them after unbind sees null.
    target.tvUnitPrice = null;
    target.tvPeopleNum = null;
    target.tvOfficeType = null;
    target.tvTypeTip = null;
    target.tvAirConditioningFee = null;
    target.tvOvertimeAirConditioning = null;
    target.tvPropertyFee = null;
    target.tvParkingFee = null;
    target.banner = null;
    target.mToolbarTb = null;
    target.tabLayout = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.v = null;
    target.ivBack = null;
    // The clickable views' activity fields are nulled too. Their listeners are still attached at
    // this point and are removed below through this object's own references.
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
    target.tvRenovation = null;
    target.tvElevator = null;
    target.leftLayout = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.mapView = null;
    target.vDefault = null;
    target.rlNoNetwork = null;
    target.tvCollect = null;
    target.tvShare = null;
    // The fifteen loader fields are cleared in the same order they were bound.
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
    target.rvOffer = null;
    target.llOffer = null;
    target.tvOfferTotal = null;
    target.ivExpandOffer = null;
    target.tvExpandTipOffer = null;
    target.llExpandOffer = null;
    target.tvNoOffer = null;
    target.rvCharacteristic = null;
    target.tvQuarters = null;
    target.tvNumber = null;
    target.ivFree = null;
    target.llTalkToTheOwner = null;
    target.tvRentNum = null;
    target.tvCommunityName = null;
    target.marqueeView = null;
    target.tvNoFollowUp = null;
    target.ivFollowArrow = null;

    // Removing each listener drops the view's reference to the captured activity. The field is
    // then nulled so this binding holds no views either.
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    tvImgClickView.setOnClickListener(null);
    tvImgClickView = null;
    tvUnitTypeClickView.setOnClickListener(null);
    tvUnitTypeClickView = null;
    btnOnlineConsultationClickView.setOnClickListener(null);
    btnOnlineConsultationClickView = null;
    tvOwnerStatusClickView.setOnClickListener(null);
    tvOwnerStatusClickView = null;
    tvRealEstateClickView.setOnClickListener(null);
    tvRealEstateClickView = null;
    tvIsEntrustClickView.setOnClickListener(null);
    tvIsEntrustClickView = null;
    leftLayoutClickView.setOnClickListener(null);
    leftLayoutClickView = null;
    cvAvatarClickView.setOnClickListener(null);
    cvAvatarClickView = null;
    llExpandOfferClickView.setOnClickListener(null);
    llExpandOfferClickView = null;
    tvQuartersClickView.setOnClickListener(null);
    tvQuartersClickView = null;
    llTalkToTheOwnerClickView.setOnClickListener(null);
    llTalkToTheOwnerClickView = null;
    tvRentNumClickView.setOnClickListener(null);
    tvRentNumClickView = null;
    tvCommunityNameClickView.setOnClickListener(null);
    tvCommunityNameClickView = null;
    // The six listener-only views are cleared last, in the same way. These fields are the only way
    // to reach them, since the activity keeps no reference.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvRiskView.setOnClickListener(null);
    tvRiskView = null;
    // After this line the binding holds neither the activity nor any view.
    llOfferPriceView.setOnClickListener(null);
    llOfferPriceView = null;
  }
}
