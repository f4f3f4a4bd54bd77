/*
 * Connects a NewHouseDetailNewActivity to the views of its layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view id under
 * a source view and stores it in the matching activity field. On thirteen of those views it
 * installs a debouncing click listener that forwards to the activity's single onClick(View)
 * method. Six clickable views are also kept as activity fields, while seven are wired only for
 * clicks. The thirteen click views are held here so unbind can detach their listeners, and unbind
 * may run only once.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.view.View;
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
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewHouseDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; set by the constructor and cleared by unbind, whose
   * null check on it is what rejects a second unbind call.
   */
  private NewHouseDetailNewActivity target;

  /**
   * Each of the thirteen click fields keeps a view that got a listener in the constructor, so
   * unbind can set that listener back to null; the anonymous listeners capture the activity, so
   * leaving them attached would keep it reachable from the views.
   */
  private View leftLayoutClick;

  private View cvAvatarClick;

  private View tvVideoClick;

  private View tvImgClick;

  private View tvUnitTypeClick;

  private View tvQuartersClick;

  /**
   * The collect, share, call, reserve, want-see, detail and all-unit views have no activity field;
   * these references are their only handle for unbind.
   */
  private View llCollectClick;

  private View llShareClick;

  private View btnCallClick;

  private View llReserveClick;

  private View llWantSeeClick;

  private View tvDetailClick;

  private View tvAllUnitClick;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public NewHouseDetailNewActivity_ViewBinding(NewHouseDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks each id up under source, so source may be any view containing the whole layout. A
   * missing id, or a view whose class differs from the requested type, makes the Utils lookup
   * throw an IllegalStateException whose message names the field or method from the description
   * string; binding stops there with earlier fields already set.
   */
  public NewHouseDetailNewActivity_ViewBinding(final NewHouseDetailNewActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, record it in
    // a click field and attach the listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.mToolbarTb = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarTb'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MonitorScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // vTitle and v are bound as plain View with no type check, so any view class in the layout is
    // accepted for these ids.
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    // Clickable field views take three steps: find the view untyped, cast it to the field type,
    // then keep the untyped reference for unbind. The description names both the field and onClick
    // so a failure message covers either use.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutClick = view;
    // DebouncingOnClickListener drops any click, on any view using it, that arrives before its
    // posted re-enable runs on the main thread, so a rapid double tap reaches onClick once.
    // doClick hands over the clicked view, and the activity must tell the sources apart by that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_avatar, "field 'cvAvatar' and method 'onClick'");
    target.cvAvatar = Utils.castView(view, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    cvAvatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onClick'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_type, "field 'tvUnitType' and method 'onClick'");
    target.tvUnitType = Utils.castView(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    tvUnitTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    // The ll_default view must be a RelativeLayout, since findRequiredViewAsType checks its class
    // before assigning vDefault.
    target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Fifteen LoaderTextView fields are bound one by one to ids loaderTv1 through loaderTv15;
    // adding another needs a layout id, a field and a null assignment in unbind.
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
    // Click bindings sit among the plain ones. Order matters only because a failed lookup prevents
    // every later field and listener from being set.
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuarters' and method 'onClick'");
    target.tvQuarters = Utils.castView(view, R.id.tv_quarters, "field 'tvQuarters'", TextView.class);
    tvQuartersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvPropertyRight = Utils.findRequiredViewAsType(source, R.id.tv_property_right, "field 'tvPropertyRight'", TextView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    target.tvPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_property_fee, "field 'tvPropertyFee'", TextView.class);
    target.tvGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_greening_rate, "field 'tvGreeningRate'", TextView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tv_parking, "field 'tvParking'", TextView.class);
    target.tvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'tvSaleStatus'", TextView.class);
    target.tvDeveloper = Utils.findRequiredViewAsType(source, R.id.tv_developer, "field 'tvDeveloper'", TextView.class);
    target.rvSellingPoint = Utils.findRequiredViewAsType(source, R.id.rv_selling_point, "field 'rvSellingPoint'", RecyclerView.class);
    target.rvHouseType = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'rvHouseType'", RecyclerView.class);
    target.tvHouseTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_house_type_num, "field 'tvHouseTypeNum'", TextView.class);
    target.tvReturnCommission = Utils.findRequiredViewAsType(source, R.id.tv_return_commission, "field 'tvReturnCommission'", TextView.class);
    target.llSellPoint = Utils.findRequiredViewAsType(source, R.id.ll_sell_point, "field 'llSellPoint'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // From here on, views are looked up only to attach the click listener. Their description names
    // only onClick, and nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    llCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    btnCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve, "method 'onClick'");
    llReserveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_want_see, "method 'onClick'");
    llWantSeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    tvDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_unit, "method 'onClick'");
    tvAllUnitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the stored target first, nulls every view field the constructor set on the activity,
   * then detaches and forgets each click listener so neither views nor listeners keep the activity
   * reachable.
   */
  @Override
  public void unbind() {
    NewHouseDetailNewActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there without a matching
    // line here keeps its view after unbind.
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
    target.tvMoney = null;
    target.tvTotalMoney = null;
    target.tvRoom = null;
    target.leftLayout = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.rvCharacteristic = null;
    target.mapView = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.tvUnitType = null;
    target.tvImgNum = null;
    target.vDefault = null;
    target.rlNoNetwork = null;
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
    target.tvQuarters = null;
    target.tvPropertyType = null;
    target.tvPropertyRight = null;
    target.tvMeasure = null;
    target.tvPropertyFee = null;
    target.tvGreeningRate = null;
    target.tvPlotRatio = null;
    target.tvParking = null;
    target.tvSaleStatus = null;
    target.tvDeveloper = null;
    target.rvSellingPoint = null;
    target.rvHouseType = null;
    target.tvHouseTypeNum = null;
    target.tvReturnCommission = null;
    target.llSellPoint = null;
    target.tvUnit = null;

    // Every click field is non-null here, because a constructor that throws returns no binding to
    // unbind; clearing the listener drops the anonymous listener and the activity it captured.
    leftLayoutClick.setOnClickListener(null);
    leftLayoutClick = null;
    cvAvatarClick.setOnClickListener(null);
    cvAvatarClick = null;
    tvVideoClick.setOnClickListener(null);
    tvVideoClick = null;
    tvImgClick.setOnClickListener(null);
    tvImgClick = null;
    tvUnitTypeClick.setOnClickListener(null);
    tvUnitTypeClick = null;
    tvQuartersClick.setOnClickListener(null);
    tvQuartersClick = null;
    llCollectClick.setOnClickListener(null);
    llCollectClick = null;
    llShareClick.setOnClickListener(null);
    llShareClick = null;
    btnCallClick.setOnClickListener(null);
    btnCallClick = null;
    llReserveClick.setOnClickListener(null);
    llReserveClick = null;
    llWantSeeClick.setOnClickListener(null);
    llWantSeeClick = null;
    tvDetailClick.setOnClickListener(null);
    tvDetailClick = null;
    tvAllUnitClick.setOnClickListener(null);
    tvAllUnitClick = null;
  }
}
