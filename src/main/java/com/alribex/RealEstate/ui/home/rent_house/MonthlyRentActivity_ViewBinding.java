/*
 * Connects MonthlyRentActivity to its layout with ButterKnife's helpers. The constructor looks up
 * each view by id into the activity's fields. It then routes the clicks of every id in CLICK_IDS
 * through one debounced listener to target.onClick. Every lookup is required, so source must
 * already contain all the ids, or construction throws. unbind reverses all of this exactly once:
 * it nulls every field, clears each click listener and forgets the target, and a second call
 * throws.
 */
package com.alribex.RealEstate.ui.home.rent_house;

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
 * Binds MonthlyRentActivity's views: its @BindView fields and the clicks of its @OnClick ids to
 * onClick. The class had no binder, so ButterKnife bound nothing.
 */
public class MonthlyRentActivity_ViewBinding implements Unbinder {
    /**
     * These are 21 click ids, and clickViews is sized from this array. Several of them, such as
     * ll_area, tv_sell_num and iv_to_top, are also bound as fields, so the same view carries both
     * a field and a click listener.
     */
    private static final int[] CLICK_IDS = {R.id.cv_user, R.id.iv_back, R.id.iv_to_top, R.id.ll_call, R.id.ll_contact, R.id.ll_join_us, R.id.ll_write_demand, R.id.ll_search, R.id.rl_msg, R.id.tv_phone, R.id.ll_area, R.id.ll_price, R.id.ll_type, R.id.ll_more, R.id.ll_sort, R.id.tv_quarters, R.id.tv_sell_num, R.id.tv_gold_consultant, R.id.tv_gold_consultant2, R.id.ll_join_us2, R.id.ll_write_demand2};

    /**
     * Becomes null in unbind, and that null is how a second unbind is detected.
     */
    private MonthlyRentActivity target;
    /**
     * Holds each click view at the same index as its id in CLICK_IDS, so unbind can detach every
     * listener.
     */
    private final View[] clickViews = new View[CLICK_IDS.length];

    public MonthlyRentActivity_ViewBinding(final MonthlyRentActivity target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view is of another type; the quoted
        // description goes into that error message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.cvUser = Utils.findRequiredViewAsType(source, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
        target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
        target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        // The tv_quarters view is stored under the field name tvQuartersName, not under a name
        // matching its id.
        target.tvQuartersName = Utils.findRequiredViewAsType(source, R.id.tv_quarters, "field 'tvQuartersName'", TextView.class);
        target.ivToTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
        target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
        target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
        target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
        target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
        // A single listener instance serves every click view. It hands the clicked view to
        // onClick, which tells the views apart by id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        };
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // This lookup is also required: a missing id throws partway through the loop, leaving
            // the earlier views with listeners and the later ones without.
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
            clickViews[i].setOnClickListener(listener);
        }
    }

    @Override
    public void unbind() {
        MonthlyRentActivity target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so this binding no longer reaches the activity.
        this.target = null;

        // Once these fields are nulled, the activity no longer holds its views, and any use of
        // them after unbind throws a NullPointerException.
        target.rv = null;
        target.commonSrl = null;
        target.rlNoNetwork = null;
        target.imgEmpty = null;
        target.hintTv = null;
        target.llEmpty = null;
        target.scrollView = null;
        target.llArea = null;
        target.tvArea = null;
        target.imgArea = null;
        target.llPrice = null;
        target.tvPrice = null;
        target.imgPrice = null;
        target.llType = null;
        target.tvType = null;
        target.imgType = null;
        target.llMore = null;
        target.tvMore = null;
        target.imgMore = null;
        target.llSort = null;
        target.tvSort = null;
        target.imgSort = null;
        target.appbar = null;
        target.tvSellNum = null;
        target.tvName = null;
        target.cvUser = null;
        target.tvPhone = null;
        target.tvSearch = null;
        target.tvMsgNum = null;
        target.llJoinUsBody = null;
        target.llJoinUsBody2 = null;
        target.tvYear = null;
        target.tvQuartersName = null;
        target.ivToTop = null;
        target.llGoldMedal = null;
        target.tvCommissionTip = null;
        target.tvCommissionTip2 = null;
        target.llHouseBottom = null;
        // Removing the listeners stops the views from calling into the activity. The array is
        // final, so its slots are nulled one by one instead of the array being dropped.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
