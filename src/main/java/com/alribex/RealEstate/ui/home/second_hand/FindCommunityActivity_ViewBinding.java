/*
 * Connects a FindCommunityActivity to its layout by looking up each view the activity reads by id
 * and storing it on the activity. The filter bars and the back-to-top, back, search and message
 * views also get click listeners, and all of them call the activity's single onClick. The
 * constructor does every lookup at once and fails if a required view is missing or of the wrong
 * type. unbind reverses this work by nulling the activity's fields and detaching every listener,
 * and it may run only once per binding.
 */
package com.alribex.RealEstate.ui.home.second_hand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindCommunityActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private FindCommunityActivity target;

    /**
     * Each of these holds one view that was given a click listener, so unbind can detach it; views
     * bound only as fields are not kept here.
     */
    private View view7f09025c;
    private View view7f0902b7;
    private View view7f0902d6;
    private View view7f090262;
    private View view7f0902cc;
    private View view7f090232;
    private View view7f0901e6;
    private View view7f0902c4;
    private View view7f0903d4;

    /**
     * Binds against the window's decor view, so the activity's content must be set before this
     * runs or the required lookups fail.
     */
    public FindCommunityActivity_ViewBinding(FindCommunityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Because target is final, every anonymous listener below can call its onClick; source is the
     * root view searched for each id.
     */
    public FindCommunityActivity_ViewBinding(final FindCommunityActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id
        // is absent or the view is not of the given class. A layout change that breaks a binding
        // therefore shows up here, at bind time.
        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
        target.tvBuildingAge = Utils.findRequiredViewAsType(source, R.id.tv_building_age, "field 'tvBuildingAge'", TextView.class);
        target.imgBuildingAge = Utils.findRequiredViewAsType(source, R.id.img_building_age, "field 'imgBuildingAge'", ImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);

        // A view that is both a field and a click target is found untyped, cast for the field,
        // kept for unbind, and then given a listener. The description string names both uses for
        // any error message.
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        view7f09025c = view;
        // DebouncingOnClickListener drops taps that arrive before it re-enables itself. Every
        // listener passes the tapped view to target.onClick, so the activity tells the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        view7f0902b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_building_age, "field 'llBuildingAge' and method 'onClick'");
        target.llBuildingAge = Utils.castView(view, R.id.ll_building_age, "field 'llBuildingAge'", LinearLayout.class);
        view7f090262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);

        // Back-to-top follows the same find, cast, keep and listen steps as the filter bars, but
        // it is cast to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
        target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
        view7f090232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);

        // The back, search and message views get listeners only and the activity holds no field
        // for them. Only view7f0901e6, view7f0902c4 and view7f0903d4 keep them reachable for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0901e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onClick'");
        view7f0903d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reads target into a local and clears the field before anything else, so a second call finds
     * null and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        FindCommunityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected along with the activity; the
        // activity must not use these fields after unbind.
        target.commonSrl = null;
        target.rv = null;
        target.llEmpty = null;
        target.imgEmpty = null;
        target.hintTv = null;
        target.tvArea = null;
        target.imgArea = null;
        target.tvPrice = null;
        target.imgPrice = null;
        target.tvType = null;
        target.imgType = null;
        target.tvBuildingAge = null;
        target.imgBuildingAge = null;
        target.tvSort = null;
        target.imgSort = null;
        target.rlNoNetwork = null;
        target.llArea = null;
        target.llPrice = null;
        target.llType = null;
        target.llBuildingAge = null;
        target.llSort = null;
        target.tvSearch = null;
        target.tvMsgNum = null;
        target.ivToTop = null;
        target.scrollView = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds a reference to the activity.
        view7f09025c.setOnClickListener(null);
        view7f09025c = null;
        view7f0902b7.setOnClickListener(null);
        view7f0902b7 = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
        view7f090262.setOnClickListener(null);
        view7f090262 = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f0903d4.setOnClickListener(null);
        view7f0903d4 = null;
    }
}
