/*
 * Binds CityVillageFragment's view fields and its onClick handler to views found under a given
 * root, and clears them again on unbind. The constructor goes through the layout in a fixed order.
 * Plain display views are stored straight into the fragment. Each clickable id is also cast,
 * stored and given a debouncing listener that forwards to onClick. Click views are kept here as
 * well, so unbind can detach their listeners after nulling the fragment's fields. The only
 * constructor takes the root view from the caller, and unbind may run once.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class CityVillageFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to reject a second call.
     */
    private CityVillageFragment target;

    /**
     * Listener holders for the twelve clickable ids; iv_back and ll_search are held only here,
     * since the fragment keeps no field for them.
     */
    private View tvCityView;
    private View llAreaView;
    private View llTypeView;
    private View llPriceView;
    private View llMoreView;
    private View llSortView;
    private View tvJoinRentView;
    private View tvWholeRentView;
    private View tvRentSeekingView;
    private View ivToTopView;
    private View ivBackView;
    private View llSearchView;

    @UiThread
    public CityVillageFragment_ViewBinding(final CityVillageFragment target, View source) {
        this.target = target;

        View view;
        // tv_city is both a field and a click target, so it is found once, cast to TextView, then
        // wired to onClick.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        // Each debouncing listener ignores quick repeat taps and passes the tapped view to
        // onClick, which tells the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are assigned with no listener: the banner, refresh layout, list, and
        // the retry, no-network and empty-state views.
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        // The field name and the id differ here (mRecyclerView and common_rv), so a rename on
        // either side must be matched on the other.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        // The filter bar's labels and arrow icons are bound as plain fields; the clickable parts
        // are the ll_ containers that follow.
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
        // Taps on the filter bar reach onClick through these five containers, not through the text
        // or icons inside them.
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        llAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        llTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        llPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        llMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        llSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // scrollView and appbar are display fields bound in between the click targets, following
        // layout order.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The three rent-type labels are TextView fields that also forward their taps to onClick.
        view = Utils.findRequiredView(source, R.id.tv_join_rent, "field 'tvJoinRent' and method 'onClick'");
        target.tvJoinRent = Utils.castView(view, R.id.tv_join_rent, "field 'tvJoinRent'", TextView.class);
        tvJoinRentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_whole_rent, "field 'tvWholeRent' and method 'onClick'");
        target.tvWholeRent = Utils.castView(view, R.id.tv_whole_rent, "field 'tvWholeRent'", TextView.class);
        tvWholeRentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rent_seeking, "field 'tvRentSeeking' and method 'onClick'");
        target.tvRentSeeking = Utils.castView(view, R.id.tv_rent_seeking, "field 'tvRentSeeking'", TextView.class);
        tvRentSeekingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // iv_to_top is bound both as an ImageView field and as a click target.
        view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
        target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
        ivToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // etSearch is looked up as a TextView, so the fragment's field must be declared as
        // TextView or a supertype of it.
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
        // iv_back and ll_search only get listeners; the fragment reaches them solely through the
        // view passed to onClick.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CityVillageFragment target = this.target;
        // Rejects a second unbind, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field leaves the fragment with no view references once unbind returns.
        target.tvCity = null;
        target.xBanner = null;
        target.commonSrl = null;
        target.mRecyclerView = null;
        target.txtRetry = null;
        target.rlNoNetwork = null;
        target.llEmpty = null;
        target.imgEmpty = null;
        target.hintTv = null;
        target.tvArea = null;
        target.imgArea = null;
        target.tvPrice = null;
        target.imgPrice = null;
        target.tvType = null;
        target.imgType = null;
        target.tvMore = null;
        target.imgMore = null;
        target.tvSort = null;
        target.imgSort = null;
        target.llArea = null;
        target.llType = null;
        target.llPrice = null;
        target.llMore = null;
        target.llSort = null;
        target.scrollView = null;
        target.tvJoinRent = null;
        target.tvWholeRent = null;
        target.tvRentSeeking = null;
        target.appbar = null;
        target.ivToTop = null;
        target.rvRecommend = null;
        target.llRecommend = null;
        target.etSearch = null;

        // Each listener is removed before its holder is dropped, so the views no longer reach the
        // fragment through the anonymous listeners.
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        llAreaView.setOnClickListener(null);
        llAreaView = null;
        llTypeView.setOnClickListener(null);
        llTypeView = null;
        llPriceView.setOnClickListener(null);
        llPriceView = null;
        llMoreView.setOnClickListener(null);
        llMoreView = null;
        llSortView.setOnClickListener(null);
        llSortView = null;
        tvJoinRentView.setOnClickListener(null);
        tvJoinRentView = null;
        tvWholeRentView.setOnClickListener(null);
        tvWholeRentView = null;
        tvRentSeekingView.setOnClickListener(null);
        tvRentSeekingView = null;
        ivToTopView.setOnClickListener(null);
        ivToTopView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
    }
}
