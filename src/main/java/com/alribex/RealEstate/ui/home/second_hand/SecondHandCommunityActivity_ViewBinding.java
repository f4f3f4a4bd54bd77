/*
 * Attaches a SecondHandCommunityActivity's views and click handling to its layout, and later
 * releases them. The constructor looks up each view by resource id under a source view and stores
 * it in a field of the activity. For seven views it also attaches a debouncing click listener that
 * forwards to the activity's single onClick method. Those clickable views are kept in this
 * object's own fields, so that unbind can detach their listeners and clear every view reference
 * the activity holds. unbind may run only once.
 */
package com.alribex.RealEstate.ui.home.second_hand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;

public class SecondHandCommunityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private SecondHandCommunityActivity target;

  /**
   * Clickable views are held here only so unbind can remove the listeners the constructor set on
   * them.
   */
  private View tvVideoView;

  private View tvImgView;

  private View llSaleView;

  private View llRentView;

  private View leftLayoutView;

  private View llCollectView;

  private View llShareView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set. Otherwise the required lookups below fail.
   */
  public SecondHandCommunityActivity_ViewBinding(SecondHandCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. ButterKnife's Utils throws IllegalStateException, quoting the
   * description string, when an id is missing under source or the view is not of the requested
   * type. A layout change that removes or retypes any of these ids therefore fails here rather
   * than leaving a null field.
   */
  public SecondHandCommunityActivity_ViewBinding(final SecondHandCommunityActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched once, cast into the activity's field,
    // remembered for unbind, and then given a listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description names both the field and the onClick method, so an error for a missing id
    // points at both of them.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap reaches onClick once. All seven listeners call the same
    // target.onClick, which must tell the views apart from p0, for example by its id.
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
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    // vTitle is bound as a plain View with no cast, so any widget type under v_title is accepted.
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvBdName = Utils.findRequiredViewAsType(source, R.id.tv_bd_name, "field 'tvBdName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'llSale' and method 'onClick'");
    target.llSale = Utils.castView(view, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    llSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRentNum = Utils.findRequiredViewAsType(source, R.id.tv_rent_num, "field 'tvRentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rent, "field 'llRent' and method 'onClick'");
    target.llRent = Utils.castView(view, R.id.ll_rent, "field 'llRent'", LinearLayout.class);
    llRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'tvTransaction'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvElectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tvElectric'", TextView.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tv_parking, "field 'tvParking'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvPlot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tvPlot'", TextView.class);
    target.tvGreen = Utils.findRequiredViewAsType(source, R.id.tv_green, "field 'tvGreen'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    target.tvPropertyTel = Utils.findRequiredViewAsType(source, R.id.tv_property_tel, "field 'tvPropertyTel'", TextView.class);
    // leftLayout is both stored as a RelativeLayout and made clickable, so the view under
    // left_layout must be a RelativeLayout or binding throws.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // v is also bound as an uncast View, like vTitle.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.rlImgVideo = Utils.findRequiredViewAsType(source, R.id.rl_img_video, "field 'rlImgVideo'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // vDefault takes the view with id ll_default, and that view must be a RelativeLayout.
    target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // Fifteen LoaderTextView fields are bound one by one. Adding another needs a matching layout
    // id, a field on the activity and a clearing line in unbind.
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
    // ll_collect and ll_share get only a click listener and no activity field. The activity
    // reaches them only through the View passed to onClick, while the icons inside them are bound
    // separately as ivCollect and ivShare.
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
  }

  /**
   * Reads target and then nulls it before anything else, so a second call throws
   * IllegalStateException instead of clearing everything again.
   */
  @Override
  public void unbind() {
    SecondHandCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references into the view hierarchy. Any activity
    // code that runs after unbind will see all of these fields as null.
    target.banner = null;
    target.ivBack = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.tvImgNum = null;
    target.vTitle = null;
    target.tvHouseTitle = null;
    target.tvBdName = null;
    target.tvPrice = null;
    target.tvMonth = null;
    target.tvSaleNum = null;
    target.llSale = null;
    target.tvRentNum = null;
    target.llRent = null;
    target.tvCompleted = null;
    target.tvBuilding = null;
    target.tvEnterprise = null;
    target.tvTransaction = null;
    target.tvWater = null;
    target.tvElectric = null;
    target.tvParking = null;
    target.tvLogistics = null;
    target.tvPlot = null;
    target.tvGreen = null;
    target.tvPropertyCompany = null;
    target.tvPropertyTel = null;
    target.leftLayout = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.v = null;
    target.rlImgVideo = null;
    target.toolbar = null;
    target.vDefault = null;
    target.rlNoNetwork = null;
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

    // Each listener reaches the activity through the captured target, so removing the listeners
    // breaks the link from the views back to the activity. This object's own reference to each
    // view is then cleared.
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
    llSaleView.setOnClickListener(null);
    llSaleView = null;
    llRentView.setOnClickListener(null);
    llRentView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
