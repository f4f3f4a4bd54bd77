/*
 * Looks up the views of an OfficeFragment layout by id, stores them in the fragment's fields, and
 * routes clicks on seventeen of them to the fragment's single onClick method; unbind reverses
 * this. The layout has four clickable rows (ll_area, ll_measure, ll_price, ll_sort), each with its
 * own text and image view bound separately, plus a user block of avatar, name, year, quarters and
 * sell-count views. Every lookup is required, so the constructor needs a fully inflated view tree
 * containing all the ids. Click views are kept in this object's fields so unbind can detach their
 * listeners, and unbind works only once.
 */
package com.alribex.RealEstate.ui.home;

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

import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfficeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is non-null from construction until the first unbind, which uses
     * null to reject a repeat call.
     */
    private OfficeFragment target;

    /**
     * Each view given a click listener is held here for unbind. The views from ll_contact onward
     * are reached only through these fields, because the fragment has no field for them.
     */
    private View llAreaView;
    private View llMeasureView;
    private View llPriceView;
    private View llSortView;
    private View cvUserView;
    private View tvQuartersView;
    private View tvSellNumView;
    private View tvPhoneView;
    private View ivToTopView;
    private View llContactView;
    private View llCallView;
    private View llWriteDemandView;
    private View llWriteDemand2View;
    private View tvGoldConsultantView;
    private View tvGoldConsultant2View;
    private View llJoinUsView;
    private View llJoinUs2View;

    /**
     * source is the root of the fragment's inflated layout. Any absent id or view of the wrong
     * class raises IllegalStateException naming the quoted field or method, and fields set before
     * that point stay set.
     */
    public OfficeFragment_ViewBinding(final OfficeFragment target, View source) {
        this.target = target;

        // One reusable holder lets the same found view be cast into a fragment field and also
        // remembered for listener removal.
        View view;
        // Finding the view and then casting it is equivalent to findRequiredViewAsType, e.g.
        // common_rv must be a RecyclerView or binding stops here.
        view = Utils.findRequiredView(source, R.id.common_srl, "field 'commonSrl'");
        target.commonSrl = Utils.castView(view, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.common_rv, "field 'mRecyclerView'");
        target.mRecyclerView = Utils.castView(view, R.id.common_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
        // The text and image views of the price and measure rows are bound without listeners;
        // clicks are taken on their enclosing ll_price and ll_measure rows below.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
        target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
        target.imgMeasure = Utils.findRequiredViewAsType(source, R.id.img_measure, "field 'imgMeasure'", ImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
        // The four rows are bound in the order area, measure, price, sort. Each row is a fragment
        // field and also a click source.
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        llAreaView = view;
        // The listener captures the final constructor parameter target, so it keeps the fragment
        // reachable until unbind clears it. DebouncingOnClickListener ignores a click that comes
        // before clicks are re-enabled after the previous one, so a fast double tap calls doClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seventeen listeners call this one onClick, so the clicked View is the only
                // thing telling them apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_measure, "field 'llMeasure' and method 'onClick'");
        target.llMeasure = Utils.castView(view, R.id.ll_measure, "field 'llMeasure'", LinearLayout.class);
        llMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        llPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        llSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_user, "field 'cvUser' and method 'onClick'");
        // cv_user must be a CircleImageView here, so a layout using a plain ImageView for this id
        // fails the cast.
        target.cvUser = Utils.castView(view, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
        cvUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_name and tv_year are display fields only and get no click handling.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        // The field name tvQuartersName differs from the id tv_quarters; renaming either side
        // means changing this binding and the unbind line that clears the field.
        view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuartersName' and method 'onClick'");
        target.tvQuartersName = Utils.castView(view, R.id.tv_quarters, "field 'tvQuartersName'", TextView.class);
        tvQuartersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sell_num, "field 'tvSellNum' and method 'onClick'");
        target.tvSellNum = Utils.castView(view, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
        tvSellNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_gold_medal and the app bar and commission views that follow are stored without
        // listeners, so unbind only nulls them.
        target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
        target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
        target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
        target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
        target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
        // tv_phone and iv_to_top, like the earlier rows, serve as both a fragment field and a
        // click source.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
        target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
        ivToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // scrollView is stored for the fragment and gets no listener.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // From here on, views are bound for clicks only, and the local reference is the only one
        // kept.
        view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
        llContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
        llCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_write_demand, "method 'onClick'");
        llWriteDemandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_write_demand2, "method 'onClick'");
        llWriteDemand2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gold_consultant, "method 'onClick'");
        tvGoldConsultantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gold_consultant2, "method 'onClick'");
        tvGoldConsultant2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_join_us, "method 'onClick'");
        llJoinUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_join_us2, "method 'onClick'");
        llJoinUs2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copy to a local before clearing, so the fragment's fields can still be reached below.
        OfficeFragment target = this.target;
        // A repeat call throws here because the next line nulls target on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every fragment view field, so the view tree can be freed even if the fragment
        // object outlives it.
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
        target.tvMeasure = null;
        target.imgMeasure = null;
        target.tvSort = null;
        target.imgSort = null;
        target.llArea = null;
        target.llMeasure = null;
        target.llPrice = null;
        target.llSort = null;
        target.cvUser = null;
        target.tvName = null;
        target.tvYear = null;
        // tvQuartersName is cleared here even though its view is found under id tv_quarters.
        target.tvQuartersName = null;
        target.tvSellNum = null;
        target.llGoldMedal = null;
        target.appbar = null;
        target.tvCommissionTip = null;
        target.llJoinUsBody = null;
        target.llJoinUsBody2 = null;
        target.tvCommissionTip2 = null;
        target.llHouseBottom = null;
        target.tvPhone = null;
        target.ivToTop = null;
        target.scrollView = null;

        // Removing each listener drops its captured fragment reference. For the click-only views
        // this is the only place their listeners can be removed.
        llAreaView.setOnClickListener(null);
        llAreaView = null;
        llMeasureView.setOnClickListener(null);
        llMeasureView = null;
        llPriceView.setOnClickListener(null);
        llPriceView = null;
        llSortView.setOnClickListener(null);
        llSortView = null;
        cvUserView.setOnClickListener(null);
        cvUserView = null;
        tvQuartersView.setOnClickListener(null);
        tvQuartersView = null;
        tvSellNumView.setOnClickListener(null);
        tvSellNumView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        ivToTopView.setOnClickListener(null);
        ivToTopView = null;
        llContactView.setOnClickListener(null);
        llContactView = null;
        llCallView.setOnClickListener(null);
        llCallView = null;
        llWriteDemandView.setOnClickListener(null);
        llWriteDemandView = null;
        llWriteDemand2View.setOnClickListener(null);
        llWriteDemand2View = null;
        tvGoldConsultantView.setOnClickListener(null);
        tvGoldConsultantView = null;
        tvGoldConsultant2View.setOnClickListener(null);
        tvGoldConsultant2View = null;
        llJoinUsView.setOnClickListener(null);
        llJoinUsView = null;
        // This is the final removal. Afterwards the object holds no views or fragment, and another
        // unbind throws.
        llJoinUs2View.setOnClickListener(null);
        llJoinUs2View = null;
    }
}
