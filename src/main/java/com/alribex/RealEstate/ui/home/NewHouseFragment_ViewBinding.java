/*
 * Looks up the views of a NewHouseFragment layout by id, stores them in the fragment's fields, and
 * routes clicks on fifteen of them to the fragment's single onClick method; unbind later undoes
 * all of it. The constructor must run on a view tree that already holds every listed id, because
 * each lookup is required and a missing id or wrong view class stops binding with an exception.
 * Views that get a click handler are also kept in this object's own fields, since unbind needs
 * them to remove the listeners. Once unbind has run, this object cannot be unbound again.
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

public class NewHouseFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is set in the constructor and cleared by unbind, whose null check
     * uses it to detect a second call.
     */
    private NewHouseFragment target;

    /**
     * Each view that receives a click listener is held here so unbind can detach it. The views
     * bound from ll_contact onward have no field on the fragment, so these fields are the only
     * references kept to them.
     */
    private View llSortView;
    private View llAreaView;
    private View tvPhoneView;
    private View ivToTopView;
    private View llContactView;
    private View llCallView;
    private View tvQuartersView;
    private View tvSellNumView;
    private View cvUserView;
    private View llWriteDemandView;
    private View llWriteDemand2View;
    private View tvGoldConsultantView;
    private View tvGoldConsultant2View;
    private View llJoinUsView;
    private View llJoinUs2View;

    /**
     * source is the root of the fragment's inflated layout. Each lookup throws
     * IllegalStateException, with the quoted description in its message, when the id is absent or
     * the view is not of the requested class. A failure part way through leaves the fragment with
     * only the earlier fields set.
     */
    public NewHouseFragment_ViewBinding(final NewHouseFragment target, View source) {
        this.target = target;

        // Holder reused for each view found by id, so the same reference can be cast into a
        // fragment field and also kept for listener removal.
        View view;
        // Finding the view and then casting it gives the same result as findRequiredViewAsType,
        // e.g. the view with id common_srl must be a SmartRefreshLayout or binding stops here.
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
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
        // The description names both the field and the handler because this one view serves both.
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        llSortView = view;
        // The listener captures the constructor's final target parameter rather than this.target,
        // so it keeps the fragment reachable until unbind removes it. DebouncingOnClickListener
        // drops a click that arrives before clicks are re-enabled after the previous one, so a
        // rapid double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view calls this same onClick, so the View argument is the only thing
                // that tells the sources apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        llAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
        target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
        target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
        target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
        target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
        // tv_phone is both a field on the fragment and a click source, like ll_sort and ll_area
        // above.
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
        // scrollView is stored for the fragment's use only and gets no listener, so unbind only
        // clears the field.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // From here on, views are bound for clicks only. The fragment gets no field for them, and
        // the local reference is the only one kept.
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
        view = Utils.findRequiredView(source, R.id.tv_quarters, "method 'onClick'");
        tvQuartersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sell_num, "method 'onClick'");
        tvSellNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_user, "method 'onClick'");
        cvUserView = view;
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
        // Copy to a local before clearing the field, so the rest of the method can still reach the
        // fragment.
        NewHouseFragment target = this.target;
        // A second call fails here because the line below cleared target on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views, so the view tree can be freed even if the
        // fragment object lives on.
        target.commonSrl = null;
        target.mRecyclerView = null;
        target.txtRetry = null;
        target.rlNoNetwork = null;
        target.llEmpty = null;
        target.imgEmpty = null;
        target.hintTv = null;
        target.tvArea = null;
        target.imgArea = null;
        target.tvSort = null;
        target.imgSort = null;
        target.llSort = null;
        target.llArea = null;
        target.appbar = null;
        target.tvCommissionTip = null;
        target.llJoinUsBody = null;
        target.llJoinUsBody2 = null;
        target.tvCommissionTip2 = null;
        target.llHouseBottom = null;
        target.tvPhone = null;
        target.ivToTop = null;
        target.scrollView = null;

        // Detaching each listener is required because every listener holds the fragment. The
        // click-only views are reachable only through these fields, so this is the last point
        // where their listeners can be removed.
        llSortView.setOnClickListener(null);
        llSortView = null;
        llAreaView.setOnClickListener(null);
        llAreaView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        ivToTopView.setOnClickListener(null);
        ivToTopView = null;
        llContactView.setOnClickListener(null);
        llContactView = null;
        llCallView.setOnClickListener(null);
        llCallView = null;
        tvQuartersView.setOnClickListener(null);
        tvQuartersView = null;
        tvSellNumView.setOnClickListener(null);
        tvSellNumView = null;
        cvUserView.setOnClickListener(null);
        cvUserView = null;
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
        // This is the last listener removal. Afterwards the object holds no view or fragment
        // references, and any further unbind throws.
        llJoinUs2View.setOnClickListener(null);
        llJoinUs2View = null;
    }
}
