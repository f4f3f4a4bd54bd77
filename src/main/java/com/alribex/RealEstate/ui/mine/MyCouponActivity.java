/*
 * 我的优惠券: lists the user's coupons in three categories: unused (1), usage record (2) and gifted
 * (3). The shared list base class requests each page through getListData and receives the rows
 * back through setCommonList. Three presenters answer through the handler methods: one loads the
 * list, one loads the count shown in each category label, and one sends a coupon reminder to a
 * phone number typed into a dialog. After a reminder succeeds, both the counts and the list are
 * reloaded.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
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
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.mine.adapter.MyCouponAdapter;
import com.alribex.RealEstate.ui.mine.dialog.InputPhoneDialog;
import com.alribex.RealEstate.ui.mine.entity.CouponNumEntity;
import com.alribex.RealEstate.ui.mine.entity.MyCouponEntity;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends CommonXinListActivity<MyCouponEntity, MyCouponAdapter> implements MyCouponHandle, CouponNumHandle, SucceedStringHandle {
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

    /**
     * Presenter results come back through myCoupon, couponNum, succeedStr or onLoadFail.
     */
    @InjectPresenter
    CouponListPresenter couponListPresenter;
    @InjectPresenter
    CouponListNumPresenter couponListNumPresenter;
    @InjectPresenter
    SetRemindCouponPresenter setRemindCouponPresenter;

    MyCouponAdapter couponAdapter;

    /**
     * Must match couponAdapter.status; onClick always sets both together, so the request category
     * and the adapter's display mode stay in step.
     */
    private String type = "1";//1未使用 2使用记录 3已赠送

    public static void start(Context context) {
        Intent starter = new Intent(context, MyCouponActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }

    @Override
    protected void createView() {
        imgEmpty.setImageResource(R.drawable.no_coupon);
        hintTv.setText("暂无优惠券，邀请好友可得优惠券哦~");
        // Pull-to-refresh is off, so on this screen reloads come from the loadData(false) calls
        // after a tab tap or a reminder.
        commonSrl.setEnableRefresh(false);
        // Marks the unused tab as selected, matching the starting type "1".
        tvUnused.setSelected(true);

    }

    @Override
    protected MyCouponAdapter getAdapter() {
        // The adapter starts with no data; rows arrive later through setCommonList.
        couponAdapter = new MyCouponAdapter(null);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks act only on the unused tab (status 1): the tapped coupon's id is
                // stored and the phone dialog opens.
                if (couponAdapter.status == 1) {
                    id = couponAdapter.getItem(position).getId();
                    showInputPhoneDialog();
                }
            }
        });
        return couponAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Besides returning the list, this sets a vertical layout manager, shows progress and
        // requests the category counts, so the counts load when the base class first asks for the
        // recycler view.
        rv.setLayoutManager(new LinearLayoutManager(this));
        showProgressDialog();
        couponListNumPresenter.couponNum();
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
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Sends the current category together with the page start offset, converted to text.
        couponListPresenter.couponList(type, String.valueOf(refreshEntityBean.getStart()));
    }

    @Override
    public void onLoadFail(String msg) {
        // A failure from any of the three presenters closes the progress dialog and shows the
        // message.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.tv_gifted, R.id.tv_unused, R.id.tv_usage_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gifted: //已赠送
                // Tapping the tab that is already active returns early, so no request is made.
                // Each branch selects exactly one tab, sets the matching status and type, and
                // reloads the list.
                if (couponAdapter.status == 3) return;
                showProgressDialog();
                tvUnused.setSelected(false);
                tvUsageRecord.setSelected(false);
                tvGifted.setSelected(true);
                couponAdapter.status = 3;
                type = "3";
                loadData(false);
                break;
            case R.id.tv_unused: //未使用
                if (couponAdapter.status == 1) return;
                showProgressDialog();
                tvUnused.setSelected(true);
                tvUsageRecord.setSelected(false);
                tvGifted.setSelected(false);
                couponAdapter.status = 1;
                type = "1";
                loadData(false);
                break;
            case R.id.tv_usage_record: //使用记录
                if (couponAdapter.status == 2) return;
                showProgressDialog();
                tvUnused.setSelected(false);
                tvUsageRecord.setSelected(true);
                tvGifted.setSelected(false);
                couponAdapter.status = 2;
                type = "2";
                loadData(false);
                break;
        }
    }

    /**
     * The coupon chosen in the adapter's child click; it is read when the dialog is confirmed, so
     * it is always the most recently tapped coupon.
     */
    private String id;
    InputPhoneDialog inputPhoneDialog;

    private void showInputPhoneDialog() {
        // A new dialog is made for each tap, and the field keeps the latest one so succeedStr can
        // dismiss it.
        inputPhoneDialog = new InputPhoneDialog(this);
        inputPhoneDialog.show();
        inputPhoneDialog.setOnConfirmListener(new InputPhoneDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String phone) {
                showRequestDialog();
                setRemindCouponPresenter.setRemind(id, phone);
            }
        });
    }

    @Override
    public void myCoupon(List<MyCouponEntity> entities) {
        dismissLoadingProgress();
        setCommonList(entities);
    }

    @Override
    public void couponNum(CouponNumEntity couponNumEntity) {
        // A count of "0" shows the plain label; any other count is formatted into the string
        // resource. For example, status1 "3" gives R.string.unused with "3". Only the exact text
        // "0" counts as zero.
        if (couponNumEntity.getStatus1().equals("0"))
            tvUnused.setText("未使用");
        else
            tvUnused.setText(getString(R.string.unused, couponNumEntity.getStatus1()));
        if (couponNumEntity.getStatus2().equals("0"))
            tvUsageRecord.setText("使用记录");
        else
            tvUsageRecord.setText(getString(R.string.usage_record, couponNumEntity.getStatus2()));
        if (couponNumEntity.getStatus3().equals("0"))
            tvGifted.setText("已赠送");
        else
            tvGifted.setText(getString(R.string.gifted, couponNumEntity.getStatus3()));
    }

    @Override
    public void succeedStr(String msg) {
        // After the reminder succeeds, the counts and the list are refreshed and the phone dialog
        // is closed.
        HToastUtil.showShort(msg);
        couponListNumPresenter.couponNum();
        loadData(false);
        inputPhoneDialog.dismiss();
    }
}
