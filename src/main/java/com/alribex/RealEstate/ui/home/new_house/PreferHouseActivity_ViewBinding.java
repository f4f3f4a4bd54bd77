/*
 * Writes PreferHouseActivity's view fields from a source view and routes clicks to its onClick.
 * The constructor first looks up every field by id and fails fast on a missing or mistyped view.
 * It then walks CLICK_IDS, gives each view one shared debouncing listener and keeps the view in
 * clickViews. unbind reverses both steps and may run only once, since it clears target first and
 * throws on a second call.
 */
package com.alribex.RealEstate.ui.home.new_house;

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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds PreferHouseActivity's views: its @BindView fields and the clicks of its @OnClick ids to
 * onClick. The class had no binder, so ButterKnife bound nothing.
 */
public class PreferHouseActivity_ViewBinding implements Unbinder {
    /**
     * Ids whose clicks go to onClick; position i here matches position i in clickViews. Several of
     * them, such as cv_user, ll_sort and tv_phone, are also bound as fields and are simply looked
     * up twice. Each id must exist in the layout, or the constructor throws.
     */
    private static final int[] CLICK_IDS = {R.id.iv_back, R.id.ll_sort, R.id.ll_call, R.id.ll_contact, R.id.tv_gold_consultant, R.id.ll_search, R.id.tv_quarters, R.id.ll_join_us, R.id.ll_join_us2, R.id.tv_phone, R.id.tv_gold_consultant2, R.id.ll_write_demand, R.id.ll_write_demand2, R.id.ll_area, R.id.cv_user, R.id.rl_msg, R.id.tv_sell_num, R.id.iv_to_top};

    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private PreferHouseActivity target;
    /**
     * Holds each click view so unbind can remove its listener. It is sized from CLICK_IDS, so the
     * two arrays always have the same length.
     */
    private final View[] clickViews = new View[CLICK_IDS.length];

    public PreferHouseActivity_ViewBinding(final PreferHouseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the given field text, when
        // the id is missing from source or the view is not of the stated class.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        target.cvUser = Utils.findRequiredViewAsType(source, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
        target.ivToTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
        target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
        target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
        target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
        target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        // Field names need not match ids: rv comes from common_rv and tvQuartersName from
        // tv_quarters.
        target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
        target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvQuartersName = Utils.findRequiredViewAsType(source, R.id.tv_quarters, "field 'tvQuartersName'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        // One listener serves every click view and passes the clicked view on, so onClick must
        // tell the views apart itself, e.g. by id. The debounce ignores further clicks until a
        // posted re-enable has run on the main thread, so a fast double tap calls onClick once.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        };
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // A missing id throws here, after all fields are set, and leaves the earlier click
            // views already wired to target.
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
            clickViews[i].setOnClickListener(listener);
        }
    }

    @Override
    public void unbind() {
        PreferHouseActivity target = this.target;
        // A second unbind throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appbar = null;
        target.commonSrl = null;
        target.cvUser = null;
        target.hintTv = null;
        target.imgArea = null;
        target.imgEmpty = null;
        target.imgSort = null;
        target.ivToTop = null;
        target.llArea = null;
        target.llEmpty = null;
        target.llGoldMedal = null;
        target.llHouseBottom = null;
        target.llJoinUsBody = null;
        target.llJoinUsBody2 = null;
        target.llSort = null;
        target.rlNoNetwork = null;
        target.rv = null;
        target.scrollView = null;
        target.tvArea = null;
        target.tvCommissionTip = null;
        target.tvCommissionTip2 = null;
        target.tvMsgNum = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvQuartersName = null;
        target.tvSearch = null;
        target.tvSellNum = null;
        target.tvSort = null;
        target.tvYear = null;
        // Each listener captures target, so detaching it stops these views from keeping the
        // activity reachable after unbind.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
