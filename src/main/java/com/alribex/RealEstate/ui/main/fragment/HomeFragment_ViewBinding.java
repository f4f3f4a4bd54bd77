/*
 * Connects the home screen's views from an inflated layout to a HomeFragment, and later
 * disconnects them. The constructor looks up each required view by id under the source view and
 * stores typed references in the fragment's fields. For thirteen clickable views it attaches a
 * debounced listener that forwards every click to the fragment's single onClick method. Those
 * clickable views are also kept in private fields here so that unbind can detach their listeners.
 * Binding must finish before the fragment reads its fields, and unbind may run only once, after
 * which all of those fields are null.
 */
package com.alribex.RealEstate.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. It is non-null from construction until unbind, which
   * uses null here as the sign that the bindings are already cleared.
   */
  private HomeFragment target;

  /**
   * Each private View field holds one clickable view only so that unbind can remove its listener.
   * Views bound for a click alone, with no fragment field, are reachable only through these
   * fields.
   */
  private View tvCityView;

  private View ivToTopView;

  private View llSearchView;

  private View llSecondHandHousingView;

  private View llRentView;

  private View llNewHouseView;

  private View llFindCommunityView;

  private View slSellView;

  private View slRentView;

  private View slHelpFindView;

  private View slAgencyView;

  private View slCityVillageView;

  private View llOfficeView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // has another type, and the message uses the quoted description. A layout change therefore
    // fails at bind time rather than on first use.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    View view;
    // One lookup serves both the fragment field and the click binding. The description mentions
    // the method so that a missing id also names onClick in the error.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after an earlier one, so a
    // double tap does not run onClick twice. Every listener passes the clicked view, so onClick is
    // the only place that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are bound as fields only and get no listener here.
    target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    ivToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The commission labels, tabs, pager, app bar, refresh layout and three circular images are
    // plain field bindings, each checked for type.
    target.tvSellCommission = Utils.findRequiredViewAsType(source, R.id.tv_sell_commission, "field 'tvSellCommission'", TextView.class);
    target.tvRentCommission = Utils.findRequiredViewAsType(source, R.id.tv_rent_commission, "field 'tvRentCommission'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.cv3 = Utils.findRequiredViewAsType(source, R.id.cv3, "field 'cv3'", CircleImageView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CircleImageView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CircleImageView.class);
    target.tvCityVillageTip = Utils.findRequiredViewAsType(source, R.id.tv_city_village_tip, "field 'tvCityVillageTip'", TextView.class);
    // From here on the views are bound for clicks only: the fragment gets no field for them, and
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_second_hand_housing, "method 'onClick'");
    llSecondHandHousingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent, "method 'onClick'");
    llRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_house, "method 'onClick'");
    llNewHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_community, "method 'onClick'");
    llFindCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sl_ ids follow the same pattern as the ll_ ones; only the id and the private field
    // differ.
    view = Utils.findRequiredView(source, R.id.sl_sell, "method 'onClick'");
    slSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_rent, "method 'onClick'");
    slRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_help_find, "method 'onClick'");
    slHelpFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_agency, "method 'onClick'");
    slAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_city_village, "method 'onClick'");
    slCityVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_office, "method 'onClick'");
    llOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and the field is cleared first, so a second call to
    // unbind fails at once with IllegalStateException instead of clearing things twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor is cleared so the fragment holds no views
    // once its view is gone. This list has to match the constructor: a field bound there but not
    // cleared here keeps its view reachable.
    target.xBanner = null;
    target.tvCity = null;
    target.txtRetry = null;
    target.rlNoNetwork = null;
    target.ivToTop = null;
    target.tvSellCommission = null;
    target.tvRentCommission = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appbar = null;
    target.commonSrl = null;
    target.cv3 = null;
    target.cv2 = null;
    target.cv1 = null;
    target.tvCityVillageTip = null;

    // Each listener is an anonymous class that captures target, so listeners are removed before
    // the references are dropped. Otherwise the views would keep the fragment reachable.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llSecondHandHousingView.setOnClickListener(null);
    llSecondHandHousingView = null;
    llRentView.setOnClickListener(null);
    llRentView = null;
    llNewHouseView.setOnClickListener(null);
    llNewHouseView = null;
    llFindCommunityView.setOnClickListener(null);
    llFindCommunityView = null;
    slSellView.setOnClickListener(null);
    slSellView = null;
    slRentView.setOnClickListener(null);
    slRentView = null;
    slHelpFindView.setOnClickListener(null);
    slHelpFindView = null;
    slAgencyView.setOnClickListener(null);
    slAgencyView = null;
    slCityVillageView.setOnClickListener(null);
    slCityVillageView = null;
    llOfficeView.setOnClickListener(null);
    llOfficeView = null;
  }
}
