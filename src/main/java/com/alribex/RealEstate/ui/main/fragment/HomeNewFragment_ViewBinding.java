/*
 * Connects the views of a second home screen layout to a HomeNewFragment and disconnects them
 * again on request. The constructor resolves each required id under the source view, assigns typed
 * references to the fragment's fields, and wires fourteen clickable views to the fragment's single
 * onClick through debounced listeners. The clickable views are also stored privately so that
 * unbind can detach them. The binding must be built before the fragment reads its fields, and
 * unbind may be called once only.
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

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null until unbind runs. unbind nulls it first and treats an existing null as
   * an error.
   */
  private HomeNewFragment target;

  /**
   * Each View field holds a clickable view only so that unbind can later clear its listener. For
   * the ll_ views bound by method alone, this is the only reference kept.
   */
  private View tvCityView;

  private View ivToTopView;

  private View llSearchView;

  private View llSecondHandHousingView;

  private View llRentView;

  private View llNewHouseView;

  private View llFindCommunityView;

  private View llWantSellView;

  private View llWantRentView;

  private View llHelpFindView;

  private View llAgencyView;

  private View llRentOfficeView;

  private View llOfficeView;

  private View llCityVillageView;

  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException here, and the quoted
    // description names the field. A broken layout therefore fails as soon as binding starts.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    View view;
    // A single lookup feeds both the tvCity field and the click listener. The description names
    // both so that an error points at each use.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener drops a click that arrives too soon after another. All listeners
    // forward the view to the same onClick, which must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // The tab layout, pager, app bar, refresh layout and top bar are field bindings with a type
    // check and no listener.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // vSuspension is bound as a plain View with no type check, so any view type under this id is
    // accepted.
    target.vSuspension = Utils.findRequiredView(source, R.id.v_suspension, "field 'vSuspension'");
    // The loader is bound by type as LoaderTextView, so a different view under this id fails the
    // binding.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", LoaderTextView.class);
    // From here on each view is bound for clicks only. The fragment gets no field for it, and the
    // private field below is the only reference kept.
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
    view = Utils.findRequiredView(source, R.id.ll_want_sell, "method 'onClick'");
    llWantSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_want_rent, "method 'onClick'");
    llWantRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_find, "method 'onClick'");
    llHelpFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agency, "method 'onClick'");
    llAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_rent_office and ll_office are separate ids, each with its own listener and private field,
    // so onClick sees them as two sources.
    view = Utils.findRequiredView(source, R.id.ll_rent_office, "method 'onClick'");
    llRentOfficeView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_city_village, "method 'onClick'");
    llCityVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local variable and the field is cleared at once, so a repeated
    // unbind throws IllegalStateException.
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears exactly the fragment fields that the constructor assigned. Any new field binding
    // needs a matching null here, or the fragment keeps a reference to a view that is gone.
    target.xBanner = null;
    target.tvCity = null;
    target.txtRetry = null;
    target.rlNoNetwork = null;
    target.ivToTop = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appbar = null;
    target.commonSrl = null;
    target.rlTop = null;
    target.vSuspension = null;
    target.loader = null;

    // The listeners capture target, so each one is removed before its view reference is dropped.
    // Otherwise a surviving view would keep the fragment reachable.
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
    llWantSellView.setOnClickListener(null);
    llWantSellView = null;
    llWantRentView.setOnClickListener(null);
    llWantRentView = null;
    llHelpFindView.setOnClickListener(null);
    llHelpFindView = null;
    llAgencyView.setOnClickListener(null);
    llAgencyView = null;
    llRentOfficeView.setOnClickListener(null);
    llRentOfficeView = null;
    llOfficeView.setOnClickListener(null);
    llOfficeView = null;
    llCityVillageView.setOnClickListener(null);
    llCityVillageView = null;
  }
}
