/*
 * Connects SecondHandHouseDetailActivity to the views of its inflated layout. Each activity field
 * is looked up by resource id and cast to its declared type. Twenty views get click listeners that
 * all forward to the activity's single onClick(View). Everything is bound at once in the
 * constructor, so the activity's content view must already be set, or the first missing id throws.
 * The twenty clickable views are kept here so unbind() can detach their listeners. unbind()
 * reverses the work: it nulls each bound activity field and each listener, and it may run only
 * once per binding.
 */
package com.alribex.RealEstate.ui.home.second_hand;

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

public class SecondHandHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats a null value here as proof that it
   * has already run, and fails.
   */
  private SecondHandHouseDetailActivity target;

  /**
   * These twenty fields each hold a view that was given a click listener, whether or not the
   * activity also has a field for it. unbind() needs them to remove those listeners. Each listener
   * captures the activity, so a view left with its listener would keep the activity reachable.
   */
  private View tvOwnerStatusView;

  private View tvRealEstateView;

  private View tvIsEntrustView;

  private View tvCommunityNameView;

  private View leftLayoutView;

  private View cvAvatarView;

  private View btnOnlineConsultationView;

  private View tvVideoView;

  private View tvImgView;

  private View tvUnitTypeView;

  private View cvCallView;

  private View llExpandFollowUpView;

  private View tvSaleNumView;

  private View tvQuartersView;

  /**
   * The six fields from llCollectView to tvRiskView are the only references to their views. Those
   * views are wired for clicks but have no matching field on the activity.
   */
  private View llCollectView;

  private View llShareView;

  private View llReserveView;

  private View btnChatView;

  private View tvCopyView;

  private View tvRiskView;

  /**
   * Searches from the window's decor view, which spans the whole window including the content
   * layout. Lookups happen at once, so call this after setContentView or the required-view checks
   * fail.
   */
  public SecondHandHouseDetailActivity_ViewBinding(SecondHandHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and a view outside it counts as missing. target is
   * final because the anonymous listeners below capture it.
   */
  public SecondHandHouseDetailActivity_ViewBinding(final SecondHandHouseDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The same reference is cast into the activity field, stored
    // for unbind(), and given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException whose message uses the quoted field
    // description when the id is absent or the view is not of the given class. A layout change
    // that drops or retypes a view therefore fails here at bind time, not later as a null pointer.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.mToolbarTb = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarTb'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MonitorScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // vTitle and v are kept as plain View, so no type check happens for them; any View subclass in
    // the layout is accepted.
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    // Clickable views take two steps. First the raw view is found, with a message naming both the
    // field and the method. Then it is cast for the field. The uncast reference is what gets saved
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_owner_status, "field 'tvOwnerStatus' and method 'onClick'");
    target.tvOwnerStatus = Utils.castView(view, R.id.tv_owner_status, "field 'tvOwnerStatus'", TextView.class);
    tvOwnerStatusView = view;
    // The library's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled. A fast double tap therefore reaches target.onClick once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method, so onClick must tell its
        // sources apart, for example by p0.getId(). Adding a clickable view means adding a case
        // there as well as a binding here.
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
    // Display-only views are found and typed, but get no listener and no saved reference. For
    // them, unbind() only nulls the activity field.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName' and method 'onClick'");
    target.tvCommunityName = Utils.castView(view, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    tvCommunityNameView = view;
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
    // leftLayout is bound as a RelativeLayout. If the layout declares that id as another type,
    // castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar is a CircleImageView; like the other clickable views, its taps go to the shared
    // onClick.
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
    view = Utils.findRequiredView(source, R.id.btn_online_consultation, "field 'btnOnlineConsultation' and method 'onClick'");
    target.btnOnlineConsultation = Utils.castView(view, R.id.btn_online_consultation, "field 'btnOnlineConsultation'", Button.class);
    btnOnlineConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerViews are only looked up here. Their adapters and layout managers are not set by
    // this class and must be attached by the activity after binding.
    target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
    target.vWeight = Utils.findRequiredView(source, R.id.v_weight, "field 'vWeight'");
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    // The field vDefault is bound to the id ll_default, not to an id matching its name, so a
    // search of the layout for v_default finds nothing.
    target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.tvGuidanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_guidance_money, "field 'tvGuidanceMoney'", TextView.class);
    target.tvGuidancePrice = Utils.findRequiredViewAsType(source, R.id.tv_guidance_price, "field 'tvGuidancePrice'", TextView.class);
    target.llGuidanceMoney = Utils.findRequiredViewAsType(source, R.id.ll_guidance_money, "field 'llGuidanceMoney'", LinearLayout.class);
    // cvCall is another CircleImageView. It is both a field and a click source, so it appears in
    // both halves of unbind().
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
    // The fifteen LoaderTextView fields have ids that match their names one to one. Renaming or
    // removing one requires the same change here and in unbind(), or binding throws.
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
    target.tvPurchaseLimit = Utils.findRequiredViewAsType(source, R.id.tv_purchase_limit, "field 'tvPurchaseLimit'", TextView.class);
    // The follow-up list, its container, total, arrow and tip are plain fields. Only
    // llExpandFollowUp below receives clicks, so any expand or collapse logic runs inside onClick.
    target.rvFollowUp = Utils.findRequiredViewAsType(source, R.id.rv_follow_up, "field 'rvFollowUp'", RecyclerView.class);
    target.llFollowUp = Utils.findRequiredViewAsType(source, R.id.ll_follow_up, "field 'llFollowUp'", LinearLayout.class);
    target.tvFollowUpTotal = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_total, "field 'tvFollowUpTotal'", TextView.class);
    target.ivExpandFollowUp = Utils.findRequiredViewAsType(source, R.id.iv_expand_follow_up, "field 'ivExpandFollowUp'", ImageView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvExpandTip = Utils.findRequiredViewAsType(source, R.id.tv_expand_tip, "field 'tvExpandTip'", TextView.class);
    // llExpandFollowUp is cast to LinearLayout for its field, while its raw view is stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.ll_expand_follow_up, "field 'llExpandFollowUp' and method 'onClick'");
    target.llExpandFollowUp = Utils.castView(view, R.id.ll_expand_follow_up, "field 'llExpandFollowUp'", LinearLayout.class);
    llExpandFollowUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum' and method 'onClick'");
    target.tvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    tvSaleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuarters' and method 'onClick'");
    target.tvQuarters = Utils.castView(view, R.id.tv_quarters, "field 'tvQuarters'", TextView.class);
    tvQuartersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNoFollowUp = Utils.findRequiredViewAsType(source, R.id.tv_no_follow_up, "field 'tvNoFollowUp'", TextView.class);
    target.tvEstimatedDiscount = Utils.findRequiredViewAsType(source, R.id.tv_estimated_discount, "field 'tvEstimatedDiscount'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvDescendMoney = Utils.findRequiredViewAsType(source, R.id.tv_descend_money, "field 'tvDescendMoney'", TextView.class);
    target.llDescend = Utils.findRequiredViewAsType(source, R.id.ll_descend, "field 'llDescend'", LinearLayout.class);
    // From here on the views are bound only for the click. The description names just the method,
    // and no castView step is needed. The View fields are the only place these references survive.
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
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onClick'");
    btnChatView = view;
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
  }

  /**
   * Must be called once, typically when the activity is destroyed. After it returns, the
   * activity's view fields are null and no view forwards clicks to it.
   */
  @Override
  public void unbind() {
    // Copied into a local before being cleared, so the rest of the method can still reach the
    // activity after this.target is nulled.
    SecondHandHouseDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields. If a later step throws, this binding already counts as
    // spent, and a retry fails at the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // itself lives on. Activity code that reads these fields after unbind() will hit a null
    // pointer.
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
    target.llMap = null;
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
    // The fifteen loader fields are cleared in the same order they were bound, matching the
    // constructor one to one.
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
    target.rvFollowUp = null;
    target.llFollowUp = null;
    target.tvFollowUpTotal = null;
    target.ivExpandFollowUp = null;
    target.tvDegree = null;
    target.tvExpandTip = null;
    target.llExpandFollowUp = null;
    target.tvSaleNum = null;
    target.tvQuarters = null;
    target.ivFree = null;
    target.tvNumber = null;
    target.tvNoFollowUp = null;
    target.tvEstimatedDiscount = null;
    target.tvCommission = null;
    target.tvDescendMoney = null;
    target.llDescend = null;

    // Each listener is removed before its reference is dropped, which breaks the link from view to
    // activity that the anonymous listener holds. The constructor sets all twenty fields, so none
    // is null when this first runs.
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
    btnOnlineConsultationView.setOnClickListener(null);
    btnOnlineConsultationView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
    tvUnitTypeView.setOnClickListener(null);
    tvUnitTypeView = null;
    cvCallView.setOnClickListener(null);
    cvCallView = null;
    llExpandFollowUpView.setOnClickListener(null);
    llExpandFollowUpView = null;
    tvSaleNumView.setOnClickListener(null);
    tvSaleNumView = null;
    tvQuartersView.setOnClickListener(null);
    tvQuartersView = null;
    // The last six views exist only for clicks. Clearing their listeners is the only cleanup they
    // need, since the activity holds no field for them.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llReserveView.setOnClickListener(null);
    llReserveView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvRiskView.setOnClickListener(null);
    tvRiskView = null;
  }
}
