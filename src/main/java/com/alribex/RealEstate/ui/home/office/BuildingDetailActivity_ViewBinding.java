/*
 * Writes BuildingDetailActivity's view fields from a source view and sends the clicks of six views
 * to its onClick. Views that are only fields are fetched with findRequiredViewAsType. Views that
 * are also clicked are fetched once as a plain View, cast into their field, kept in a ViewRef
 * field and given their own debouncing listener. ll_share and ll_collect are only clicked and are
 * never stored on the target. unbind clears target first, nulls every field and then detaches the
 * six listeners, so it can run only once.
 */
package com.alribex.RealEstate.ui.home.office;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.elyeproj.loaderviewlibrary.LoaderTextView;

/**
 * Binds BuildingDetailActivity's views to its fields and sends the clickable ones to
 * target.onClick; unbind releases both.
 */
public class BuildingDetailActivity_ViewBinding implements Unbinder {
  private BuildingDetailActivity target;

  /**
   * Each ViewRef keeps a clicked view only so that unbind can remove its listener; nothing else in
   * this class reads them.
   */
  private View leftLayoutViewRef;

  private View tvImgViewRef;

  private View tvRentNumViewRef;

  private View tvVideoViewRef;

  private View llShareViewRef;

  private View llCollectViewRef;

  public BuildingDetailActivity_ViewBinding(BuildingDetailActivity target) {
    // Uses the window's decor view as source, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BuildingDetailActivity_ViewBinding(final BuildingDetailActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    // The description names both the field and onClick, so a missing view's error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
    // castView throws IllegalStateException naming leftLayout if the found view is not a
    // RelativeLayout.
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutViewRef = view;
    // Each click view gets its own listener, and all of them forward the clicked view to one
    // onClick, which must tell the views apart itself. The debounce flag is shared by these
    // listeners, so a tap on one view blocks a second tap on any of them until the main thread
    // runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", View.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field v comes from id v and vTitle from v_title. Both are plain Views, so any view class
    // passes the type check.
    target.v = Utils.findRequiredViewAsType(source, R.id.v, "field 'v'", View.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvBdName = Utils.findRequiredViewAsType(source, R.id.tv_bd_name, "field 'tvBdName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_num, "field 'tvRentNum' and method 'onClick'");
    target.tvRentNum = Utils.castView(view, R.id.tv_rent_num, "field 'tvRentNum'", TextView.class);
    tvRentNumViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // iv_share and iv_collect are bound only as fields; the share and collect clicks come from
    // ll_share and ll_collect further down.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tv_parking, "field 'tvParking'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    target.tvPropertyTel = Utils.findRequiredViewAsType(source, R.id.tv_property_tel, "field 'tvPropertyTel'", TextView.class);
    target.tvElevatorNum = Utils.findRequiredViewAsType(source, R.id.tv_elevator_num, "field 'tvElevatorNum'", TextView.class);
    target.tvAirConditioningFee = Utils.findRequiredViewAsType(source, R.id.tv_air_conditioning_fee, "field 'tvAirConditioningFee'", TextView.class);
    target.tvOvertimeAirConditioning = Utils.findRequiredViewAsType(source, R.id.tv_overtime_air_conditioning, "field 'tvOvertimeAirConditioning'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvParkingRate = Utils.findRequiredViewAsType(source, R.id.tv_parking_rate, "field 'tvParkingRate'", TextView.class);
    // tvVideo and tvImg follow the same steps as leftLayout: each is fetched once, cast to
    // TextView, kept for unbind and wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onClick'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    target.rlImgVideo = Utils.findRequiredViewAsType(source, R.id.rl_img_video, "field 'rlImgVideo'", RelativeLayout.class);
    // vDefault is bound from id ll_default, which must be a RelativeLayout.
    target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
    // loaderTv1 to loaderTv15 are fifteen LoaderTextView fields, each read from the id of the same
    // name. Adding one means adding a field, a lookup here and a null in unbind.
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
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // Click-only: the view is kept in llShareViewRef for unbind but written to no target field.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as ll_share: click-only, kept in llCollectViewRef.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    llCollectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuildingDetailActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity drops its references to these views.
    target.ivBack = null;
    target.ivCollect = null;
    target.leftLayout = null;
    target.vTitle = null;
    target.toolbar = null;
    target.v = null;
    target.tvHouseTitle = null;
    target.tvBdName = null;
    target.tvRentNum = null;
    target.tvPrice = null;
    target.ivShare = null;
    target.tvMeasure = null;
    target.tvCompleted = null;
    target.tvAddress = null;
    target.tvEnterprise = null;
    target.tvParking = null;
    target.tvPropertyCompany = null;
    target.tvPropertyTel = null;
    target.tvElevatorNum = null;
    target.tvAirConditioningFee = null;
    target.tvOvertimeAirConditioning = null;
    target.tvLogistics = null;
    target.tvParkingRate = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.banner = null;
    target.tvImgNum = null;
    target.rlImgVideo = null;
    target.vDefault = null;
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
    target.rlNoNetwork = null;

    // Each listener captures the final target, so removing it keeps these views from holding the
    // activity after unbind; the ViewRefs are then nulled too.
    leftLayoutViewRef.setOnClickListener(null);
    leftLayoutViewRef = null;
    tvImgViewRef.setOnClickListener(null);
    tvImgViewRef = null;
    tvRentNumViewRef.setOnClickListener(null);
    tvRentNumViewRef = null;
    tvVideoViewRef.setOnClickListener(null);
    tvVideoViewRef = null;
    llShareViewRef.setOnClickListener(null);
    llShareViewRef = null;
    llCollectViewRef.setOnClickListener(null);
    llCollectViewRef = null;
  }
}
