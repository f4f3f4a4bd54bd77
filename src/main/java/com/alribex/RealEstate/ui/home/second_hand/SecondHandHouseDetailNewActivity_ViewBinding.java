/*
 * Looks up the views of a second-hand house detail screen, stores them in the activity's fields,
 * and wires 22 clickable views so that each click reaches the activity's single onClick(View)
 * method. The constructor finds every required view under a source root, casts it to the field's
 * declared type and installs a debouncing click listener where one is needed. A View field here
 * keeps each clickable view so its listener can be removed later. unbind() must be called once,
 * after binding, to null the activity's view fields and detach every listener; a second call
 * throws.
 */
package com.alribex.RealEstate.ui.home.second_hand;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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
 * Unbinder lets the owning activity keep this object from binding and call unbind() when its views
 * go away, without knowing the concrete binding class.
 */
public class SecondHandHouseDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses a null here to detect a repeated
   * call.
   */
  private SecondHandHouseDetailNewActivity target;

  /**
   * Each field below holds one view that got a click listener, including the seven views that have
   * no field on the activity, so unbind() can still reach them to remove the listener.
   */
  private View view2131296368;

  private View view2131297792;

  private View view2131297800;

  private View view2131297793;

  private View view2131296693;

  private View view2131296615;

  private View view2131297710;

  private View view2131297733;

  private View view2131297751;

  private View view2131297683;

  private View view2131296711;

  private View view2131297017;

  private View view2131296944;

  private View view2131297030;

  private View view2131297031;

  private View view2131296343;

  private View view2131296336;

  private View view2131296644;

  private View view2131296359;

  private View view2131296955;

  private View view2131297021;

  private View view2131297780;

  /**
   * Binds an activity against its window's decor view, so every lookup searches the whole window
   * hierarchy; the window must already have its content set or the required lookups fail.
   */
  public SecondHandHouseDetailNewActivity_ViewBinding(SecondHandHouseDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the whole binding in one pass, and the target is marked final because every anonymous
   * listener below captures it. If any required view is missing or has the wrong type,
   * Butterknife's Utils throws IllegalStateException with the quoted description, and binding
   * stops partway, leaving the earlier fields and listeners in place.
   */
  public SecondHandHouseDetailNewActivity_ViewBinding(final SecondHandHouseDetailNewActivity target,
      View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: found, cast into its field, saved in
    // its view field, then given a listener.
    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the untyped view is
    // also needed for the listener field; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_talk_to_the_owner, "field 'llTalkToTheOwner' and method 'onClick'");
    target.llTalkToTheOwner = Utils.castView(view, R.id.ll_talk_to_the_owner, "field 'llTalkToTheOwner'", LinearLayout.class);
    view2131297031 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so a double
    // tap does not run the activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view to the same target.onClick,
        // so that method has to tell the 22 sources apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call; a view of the wrong class
    // fails here and does not fail later in the activity.
    target.ivFollowArrow = Utils.findRequiredViewAsType(source, R.id.iv_follow_arrow, "field 'ivFollowArrow'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.mToolbarTb = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarTb'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MonitorScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // vTitle is bound as a plain View with no cast, so any view class in the layout is accepted
    // for it.
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports that both
    // bindings failed.
    view = Utils.findRequiredView(source, R.id.tv_owner_status, "field 'tvOwnerStatus' and method 'onClick'");
    target.tvOwnerStatus = Utils.castView(view, R.id.tv_owner_status, "field 'tvOwnerStatus'", TextView.class);
    view2131297792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_estate, "field 'tvRealEstate' and method 'onClick'");
    target.tvRealEstate = Utils.castView(view, R.id.tv_real_estate, "field 'tvRealEstate'", TextView.class);
    view2131297800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_entrust, "field 'tvIsEntrust' and method 'onClick'");
    target.tvIsEntrust = Utils.castView(view, R.id.tv_is_entrust, "field 'tvIsEntrust'", TextView.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only receive a field; the activity fills them with data later and they get no
    // click handler here.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName' and method 'onClick'");
    target.tvCommunityName = Utils.castView(view, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    view2131297710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFName = Utils.findRequiredViewAsType(source, R.id.tv_f_name, "field 'tvFName'", TextView.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tvElevator'", TextView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    target.tvRenovation = Utils.findRequiredViewAsType(source, R.id.tv_renovation, "field 'tvRenovation'", TextView.class);
    target.tvCharacteristic = Utils.findRequiredViewAsType(source, R.id.tv_characteristic, "field 'tvCharacteristic'", TextView.class);
    target.tvPropertyRight = Utils.findRequiredViewAsType(source, R.id.tv_property_right, "field 'tvPropertyRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_avatar, "field 'cvAvatar' and method 'onClick'");
    target.cvAvatar = Utils.castView(view, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_online_consultation, "field 'btnOnlineConsultation' and method 'onClick'");
    target.btnOnlineConsultation = Utils.castView(view, R.id.btn_online_consultation, "field 'btnOnlineConsultation'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
    target.vWeight = Utils.findRequiredView(source, R.id.v_weight, "field 'vWeight'");
    // The map view is bound like any other field; its lifecycle calls are left to the activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onClick'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    view2131297751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_type, "field 'tvUnitType' and method 'onClick'");
    target.tvUnitType = Utils.castView(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    // The field name vDefault differs from the layout name ll_default; both the field and unbind()
    // use vDefault.
    target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // These two fields are typed as AppCompatTextView, so the view in the layout must be that
    // class or a subclass, or the cast check throws.
    target.tvGuidanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_guidance_money, "field 'tvGuidanceMoney'", AppCompatTextView.class);
    target.tvGuidancePrice = Utils.findRequiredViewAsType(source, R.id.tv_guidance_price, "field 'tvGuidancePrice'", AppCompatTextView.class);
    target.llGuidanceMoney = Utils.findRequiredViewAsType(source, R.id.ll_guidance_money, "field 'llGuidanceMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_call, "field 'cvCall' and method 'onClick'");
    target.cvCall = Utils.castView(view, R.id.cv_call, "field 'cvCall'", CircleImageView.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Fifteen LoaderTextView fields are bound one by one under numbered ids; each needs its own
    // line here and its own null in unbind().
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
    // More display-only fields; as with the views above, each one must be present in the layout.
    target.tvPurchaseLimit = Utils.findRequiredViewAsType(source, R.id.tv_purchase_limit, "field 'tvPurchaseLimit'", TextView.class);
    target.rvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'rvOffer'", RecyclerView.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    target.tvOfferTotal = Utils.findRequiredViewAsType(source, R.id.tv_offer_total, "field 'tvOfferTotal'", TextView.class);
    target.ivExpandOffer = Utils.findRequiredViewAsType(source, R.id.iv_expand_offer, "field 'ivExpandOffer'", ImageView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvExpandTipOffer = Utils.findRequiredViewAsType(source, R.id.tv_expand_tip_offer, "field 'tvExpandTipOffer'", TextView.class);
    // Among the expandable offer views, only llExpandOffer receives a click listener; the arrow
    // image and tip text beside it are only bound as fields.
    view = Utils.findRequiredView(source, R.id.ll_expand_offer, "field 'llExpandOffer' and method 'onClick'");
    target.llExpandOffer = Utils.castView(view, R.id.ll_expand_offer, "field 'llExpandOffer'", LinearLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum' and method 'onClick'");
    target.tvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuarters' and method 'onClick'");
    target.tvQuarters = Utils.castView(view, R.id.tv_quarters, "field 'tvQuarters'", TextView.class);
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNoOffer = Utils.findRequiredViewAsType(source, R.id.tv_no_offer, "field 'tvNoOffer'", TextView.class);
    target.tvEstimatedDiscount = Utils.findRequiredViewAsType(source, R.id.tv_estimated_discount, "field 'tvEstimatedDiscount'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvDescendMoney = Utils.findRequiredViewAsType(source, R.id.tv_descend_money, "field 'tvDescendMoney'", TextView.class);
    target.llDescend = Utils.findRequiredViewAsType(source, R.id.ll_descend, "field 'llDescend'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvNoFollowUp = Utils.findRequiredViewAsType(source, R.id.tv_no_follow_up, "field 'tvNoFollowUp'", TextView.class);
    // The description mentions only the method, because this view has no field on the activity;
    // its only reference is kept in view2131296693 so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the collect view above, share, reserve, chat, copy, risk and offer-price are bound only
    // for clicks, with references kept solely in this binding.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve, "method 'onClick'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onClick'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk, "method 'onClick'");
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offer_price, "method 'onClick'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up; it is meant for when the activity's views are
   * being torn down, and it must be called at most once.
   */
  @Override
  public void unbind() {
    // The field is read into a local first so the null check and the clearing below work on one
    // stable value.
    SecondHandHouseDetailNewActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later call throws even if one of the steps below
    // fails.
    this.target = null;

    // Each view field on the activity set by the constructor is set back to null, so the activity
    // no longer holds the views after unbind; a field added to the constructor must also be added
    // here.
    target.llTalkToTheOwner = null;
    target.ivFollowArrow = null;
    target.banner = null;
    target.mToolbarTb = null;
    target.tabLayout = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.vTitle = null;
    target.v = null;
    target.tvHouseTitle = null;
    target.tvOwnerStatus = null;
    target.tvRealEstate = null;
    target.tvIsEntrust = null;
    target.tvMoney = null;
    target.tvRoom = null;
    target.tvMeasure = null;
    target.tvCommunityName = null;
    target.tvFName = null;
    target.tvOrientation = null;
    target.tvBuilding = null;
    target.tvElevator = null;
    target.tvCompleted = null;
    target.tvPurpose = null;
    target.tvRenovation = null;
    target.tvCharacteristic = null;
    target.tvPropertyRight = null;
    target.leftLayout = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.btnOnlineConsultation = null;
    target.rvCharacteristic = null;
    target.vWeight = null;
    target.mapView = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.tvUnitType = null;
    target.tvImgNum = null;
    target.vDefault = null;
    target.rlNoNetwork = null;
    target.tvGuidanceMoney = null;
    target.tvGuidancePrice = null;
    target.llGuidanceMoney = null;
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
    target.tvPurchaseLimit = null;
    target.rvOffer = null;
    target.llOffer = null;
    target.tvOfferTotal = null;
    target.ivExpandOffer = null;
    target.tvDegree = null;
    target.tvExpandTipOffer = null;
    target.llExpandOffer = null;
    target.tvSaleNum = null;
    target.tvQuarters = null;
    target.ivFree = null;
    target.tvNumber = null;
    target.tvNoOffer = null;
    target.tvEstimatedDiscount = null;
    target.tvCommission = null;
    target.tvDescendMoney = null;
    target.llDescend = null;
    target.marqueeView = null;
    target.tvNoFollowUp = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity; the saved view reference is then dropped too. This covers all 22
    // views given listeners, including the seven with no field on the activity.
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131297710.setOnClickListener(null);
    view2131297710 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    // The last of the 22 listener pairs; after this the binding holds no reference to the activity
    // or its views.
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
  }
}
