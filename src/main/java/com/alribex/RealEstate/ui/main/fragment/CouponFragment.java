/*
 * Shows the user's coupons in a pull-to-refresh list split into three tabs (unused, usage record,
 * gifted), and lets an unused coupon be given away by phone number. getListData turns a refresh
 * request's start value into a presenter call, and the presenter answers through myCoupon, which
 * passes the rows to setCommonList. The chosen tab is held in two places that must agree: the
 * adapter's status field, which controls item clicks, and the type string sent with each list
 * request. Each time the fragment resumes or is shown again, it reloads the list, the per-tab
 * counts and any pending coupon reminder.
 */
package com.alribex.RealEstate.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.coupon.CouponListNumPresenter;
import com.alribex.RealEstate.mvp.coupon.CouponListPresenter;
import com.alribex.RealEstate.mvp.coupon.CouponNumHandle;
import com.alribex.RealEstate.mvp.coupon.MyCouponHandle;
import com.alribex.RealEstate.mvp.coupon.SetRemindCouponPresenter;
import com.alribex.RealEstate.mvp.user.GetRemindCouponHandle;
import com.alribex.RealEstate.mvp.user.GetRemindCouponPresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.mine.adapter.MyCouponAdapter;
import com.alribex.RealEstate.ui.mine.dialog.InputPhoneDialog;
import com.alribex.RealEstate.ui.mine.dialog.ReceiveCouponDialog;
import com.alribex.RealEstate.ui.mine.entity.CouponNumEntity;
import com.alribex.RealEstate.ui.mine.entity.GetRemindCouponEntity;
import com.alribex.RealEstate.ui.mine.entity.MyCouponEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

/**
 * 优惠券Fragment
 */
public class CouponFragment extends CommonXinListFragment<MyCouponEntity, MyCouponAdapter> implements MyCouponHandle,
        CouponNumHandle, SucceedStringHandle, GetRemindCouponHandle {

    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.tv_unused)
    TextView tvUnused;
    @BindView(R.id.tv_usage_record)
    TextView tvUsageRecord;
    @BindView(R.id.tv_gifted)
    TextView tvGifted;
    @InjectPresenter
    CouponListPresenter couponListPresenter;
    @InjectPresenter
    CouponListNumPresenter couponListNumPresenter;
    @InjectPresenter
    SetRemindCouponPresenter setRemindCouponPresenter;
    @InjectPresenter
    GetRemindCouponPresenter getRemindCouponPresenter;

    /**
     * Sent as the first argument of every list request; it starts at "1" to match the unused tab
     * selected in initView, and onClick changes it together with couponAdapter.status.
     */
    private String type = "1";
    /**
     * Id of the coupon being given away; set by the item child click and read later when the phone
     * number is confirmed.
     */
    private String id;
    /**
     * Kept as a field because onClick and the item click listener both read and write its status.
     */
    MyCouponAdapter couponAdapter;
    /**
     * Kept so succeedStr can close the phone dialog once the give request succeeds.
     */
    InputPhoneDialog inputPhoneDialog;
    ReceiveCouponDialog couponDialog;

    @Override
    public void initView(View view) {
        //顶部沉浸
        transparentViewStatusBar(R.id.title_tb);
        // The empty view's image and hint are set once here and reused by every tab.
        imgEmpty.setImageResource(R.drawable.no_coupon);
        hintTv.setText("暂无优惠券，邀请好友可得优惠券哦~");

        // Covers the first load; myCoupon calls dismissLoadingProgress when the rows arrive.
        showProgressDialog();
        // Marks the unused tab selected so the highlighted tab matches the initial type "1".
        tvUnused.setSelected(true);
    }


    @Override
    protected RecyclerView getRecyclerView() {
        // The layout manager is attached whenever the RecyclerView is requested.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        return rv;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected MyCouponAdapter getAdapter() {
        // Created with no data; rows arrive later through setCommonList in myCoupon.
        couponAdapter = new MyCouponAdapter(null);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks start a give only in tab status 1; other tabs ignore them. For
                // example, tapping a child view in row 2 of the unused tab stores row 2's id and
                // opens the phone dialog.
                if (couponAdapter.status == 1) {
                    id = couponAdapter.getItem(position).getId();
                    showInputPhoneDialog();
                }
            }
        });
        return couponAdapter;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    /**
     * 获取列表数据
     */
    @Override
    protected void getListData(RefreshEntityBean refreshEntity) {
        // Pairs the current tab with the start value as a string, e.g. type "2" and start 0
        // request couponList("2", "0").
        couponListPresenter.couponList(type, String.valueOf(refreshEntity.getStart()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes all three data sources, so counts and reminders stay current after returning
        // from another screen.
        loadData(false);
        couponListNumPresenter.couponNum();
        getRemindCouponPresenter.getRemindCoupon();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show switching of fragments does not call onResume, so becoming visible repeats the
        // same three refreshes; hiding does nothing.
        if (!hidden) {
            loadData(false);
            couponListNumPresenter.couponNum();
            getRemindCouponPresenter.getRemindCoupon();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onLoadFail(String errMsg) {
        // Passes the error to the list base class's onDataFail.
        onDataFail(errMsg);
    }

    @OnClick({R.id.tv_unused, R.id.tv_usage_record, R.id.tv_gifted})
    public void onClick(View view) {
        // Each case returns early when its tab is already active, so a repeat tap neither reloads
        // nor shows progress. Otherwise it moves the highlight, sets status and type to the same
        // number and reloads. For example, tapping tv_gifted while on status 1 gives status 3,
        // type "3" and a fresh list of gifted coupons.
        switch (view.getId()) {
            case R.id.tv_unused:
                if (couponAdapter.status == 1) return;
                showProgressDialog();
                tvUnused.setSelected(true);
                tvUsageRecord.setSelected(false);
                tvGifted.setSelected(false);
                couponAdapter.status = 1;
                type = "1";
                loadData(false);
                break;
            case R.id.tv_usage_record:
                if (couponAdapter.status == 2) return;
                showProgressDialog();
                tvUnused.setSelected(false);
                tvUsageRecord.setSelected(true);
                tvGifted.setSelected(false);
                couponAdapter.status = 2;
                type = "2";
                loadData(false);
                break;
            case R.id.tv_gifted:
                if (couponAdapter.status == 3) return;
                showProgressDialog();
                tvUnused.setSelected(false);
                tvUsageRecord.setSelected(false);
                tvGifted.setSelected(true);
                couponAdapter.status = 3;
                type = "3";
                loadData(false);
                break;
        }
    }

    /**
     * 输入手机号
     */
    private void showInputPhoneDialog() {
        // A new dialog is built on every call, replacing the previous reference.
        inputPhoneDialog = new InputPhoneDialog(mContext);
        inputPhoneDialog.show();
        //确认赠送
        inputPhoneDialog.setOnConfirmListener(new InputPhoneDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String phone) {
                showRequestDialog();
                setRemindCouponPresenter.setRemind(id, phone);
            }
        });
    }

    /**
     * 我的优惠券列表
     */
    @Override
    public void myCoupon(List<MyCouponEntity> myCouponEntities) {
        // Clears the progress indicator first, then hands the rows to the base list for display or
        // the empty view.
        dismissLoadingProgress();
        setCommonList(myCouponEntities);
    }

    /**
     * 我的优惠券数量
     */
    @Override
    public void couponNum(CouponNumEntity couponNumEntity) {
        // Each tab shows its bare label when its count is "0", otherwise a formatted string with
        // the count. For example, status1 "3" fills R.string.unused with "3", while "0" shows
        // plain "未使用".
        if (couponNumEntity.getStatus1().equals("0")) {
            tvUnused.setText("未使用");
        } else {
            tvUnused.setText(getString(R.string.unused, couponNumEntity.getStatus1()));

        }

        if (couponNumEntity.getStatus2().equals("0")) {
            tvUsageRecord.setText("使用记录");
        } else {
            tvUsageRecord.setText(getString(R.string.usage_record, couponNumEntity.getStatus2()));
        }

        if (couponNumEntity.getStatus3().equals("0")) {
            tvGifted.setText("已赠送");
        } else {
            tvGifted.setText(getString(R.string.gifted, couponNumEntity.getStatus3()));
        }
    }

    /**
     * 赠送优惠券返回
     */
    @Override
    public void succeedStr(String msg) {
        // After a successful give, the counts and current list are refreshed, since the coupon has
        // left the unused tab, and then the phone dialog is closed.
        HToastUtil.showShort(msg);
        couponListNumPresenter.couponNum();
        loadData(false);
        inputPhoneDialog.dismiss();
    }

    /**
     * 获取我的优惠券提醒
     */
    @Override
    public void getRemindCoupon(GetRemindCouponEntity getRemindCouponEntity) {
        // TextUtils.isEmpty covers both null and "", so a reminder without a title opens no
        // dialog.
        if (!TextUtils.isEmpty(getRemindCouponEntity.getTitle())) {
            showCouponDialog(getRemindCouponEntity);
        }
    }

    private void showCouponDialog(GetRemindCouponEntity getRemindCouponEntity) {
        // Builds a new dialog for each reminder that has a title, replacing the previous
        // reference.
        couponDialog = new ReceiveCouponDialog(mContext, getRemindCouponEntity);
        couponDialog.show();
    }
}
