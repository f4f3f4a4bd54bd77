/*
 * Lists the user's coupons so one can be applied to a payment. start passes the currently chosen
 * id, getAdapter marks it in the adapter, and pages load through couponListPresenter with
 * pull-to-refresh turned off. A tap toggles the choice, closes the screen and posts
 * SelectCouponEvent with the id and the coupon's money, which OrderFragment keeps for its next pay
 * request and shows in its open PayDialog.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.mvp.coupon.CouponListPresenter;
import com.alribex.RealEstate.mvp.coupon.MyCouponHandle;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.mine.entity.MyCouponEntity;
import com.alribex.RealEstate.ui.mine.order.adapter.SelectCouponAdapter;
import com.alribex.RealEstate.ui.mine.order.entity.SelectCouponEvent;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCouponActivity extends CommonXinListActivity<MyCouponEntity, SelectCouponAdapter> implements MyCouponHandle {
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @InjectPresenter
    CouponListPresenter couponListPresenter;
    /**
     * Chosen coupon id; starts from the intent extra and becomes "0" when the choice is cleared.
     */
    private String couponId;

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        return rv;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected void createView() {
    // Turns off pull-to-refresh on the coupon list.
    commonSrl.setEnableRefresh(false);}

    public static void start(Context context, String coupon_id) {
        context.startActivity(new Intent(context, SelectCouponActivity.class)
                .putExtra(PreConst.coupon_id, coupon_id));
    }

    SelectCouponAdapter selectCouponAdapter;

    @Override
    protected SelectCouponAdapter getAdapter() {
        // Read here so couponId is set before it is copied into the adapter below.
        couponId = getIntent().getStringExtra(PreConst.coupon_id);
        selectCouponAdapter = new SelectCouponAdapter(null);
        selectCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = selectCouponAdapter.getItem(position).getId();
                // Tapping the chosen coupon clears it, so with "5" chosen, tapping "5" gives "0"
                // and tapping "7" gives "7".
                if (id.equals(couponId)) {
                    couponId = "0";
                    selectCouponAdapter.id = "0";
                } else {
                    couponId = id;
                    selectCouponAdapter.id = couponId;
                }
                selectCouponAdapter.notifyDataSetChanged();
                finish();
                // The money comes from the tapped coupon even when the choice was just cleared, so
                // the event can carry id "0" with that coupon's money.
                String money = selectCouponAdapter.getItem(position).getMoney();
                EventBus.getDefault().post(new SelectCouponEvent(couponId, money));
            }
        });
        // The adapter uses id to mark the chosen row.
        selectCouponAdapter.id = couponId;
        return selectCouponAdapter;
    }


    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Requests coupons with "1" as the first argument and the page start offset; rows arrive
        // in myCoupon.
        couponListPresenter.couponList("1", String.valueOf(refreshEntityBean.getStart()));
    }

    @Override
    public void onLoadFail(String msg) {
        // A failed load hides the progress indicator and shows the message as a toast.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void myCoupon(List<MyCouponEntity> list) {
        setCommonList(list);
    }
}
