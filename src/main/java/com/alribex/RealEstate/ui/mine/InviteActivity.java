/*
 * Runs three presenters on one screen: the discount header, the paged invite-record list and the
 * invite-code dialog. createView sets the empty-list text, wires the share and code buttons and
 * starts the discount request. The base list activity pages the list through getListData. The code
 * button shows a loading dialog and asks for the code, and succeedStr or onLoadFail closes it.
 * onLoadFail serves all three requests, so any failure also goes to the list's failure handling.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.coupon.HelpNewDiscountHandle;
import com.alribex.RealEstate.mvp.coupon.HelpNewDiscountPresenter;
import com.alribex.RealEstate.mvp.coupon.HelpNewListHandle;
import com.alribex.RealEstate.mvp.coupon.HelpNewListPresenter;
import com.alribex.RealEstate.mvp.extend.GetPromoCodePresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.mine.adapter.InviteRecordAdapter;
import com.alribex.RealEstate.ui.mine.dialog.PromoCodeDialog;
import com.alribex.RealEstate.ui.mine.entity.HelpNewDiscountEntity;
import com.alribex.RealEstate.ui.mine.entity.HelpNewListEntity;
import com.alribex.RealEstate.view.TitleBarView;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

/**
 * 推荐邀请：邀请新用户得优惠，分享小程序或出示邀请码，下面是邀请记录
 */
public class InviteActivity extends CommonXinListActivity<HelpNewListEntity, InviteRecordAdapter>
        implements HelpNewListHandle, HelpNewDiscountHandle, SucceedStringHandle {
    @InjectPresenter
    HelpNewListPresenter helpNewListPresenter;
    @InjectPresenter
    HelpNewDiscountPresenter helpNewDiscountPresenter;
    @InjectPresenter
    GetPromoCodePresenter getPromoCodePresenter;
    private PromoCodeDialog promoCodeDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void createView() {
        ((TextView) findViewById(R.id.hint_tv)).setText("还没有邀请记录");
        // Shares a mini-program path made of the share base URL plus the user id, with a fixed
        // cover image under the API root and a fixed caption.
        findViewById(R.id.btn_invite).setOnClickListener(v ->
                WXShareUtils.shareInvite("http://www.qq.com", UrlConstants.SMALL_SHARE_URL + UserManager.getInstance().getUserId(),
                        UrlConstants.API_URI + "small/image/partilha.png", "送你一张看房券，快来领取吧!"));
        findViewById(R.id.btn_promo_code).setOnClickListener(v -> {
            // The loading dialog stays up until succeedStr or onLoadFail dismisses it.
            showRequestDialog();
            getPromoCodePresenter.getInviteCode();
        });
        // Requested only here and not from getListData, so paging the list doesn't reload the
        // header.
        helpNewDiscountPresenter.helpNewDiscount();
    }

    @Override
    public void helpNewDiscount(HelpNewDiscountEntity entity) {
        ((TextView) findViewById(R.id.tv_discount)).setText("每邀请一位新用户得" + entity.getNew_help_discount() + "元看房券");
        ((TextView) findViewById(R.id.tv_num)).setText("已邀请" + entity.getNew_help_discount_num() + "人");
    }

    /**
     * 邀请码（小程序码图片地址）
     */
    @Override
    public void succeedStr(String promoCode) {
        dismissLoadingProgress();
        // A new dialog is built for each reply and replaces the reference to any earlier one; its
        // click callback calls save() on it.
        promoCodeDialog = new PromoCodeDialog(this, promoCode);
        promoCodeDialog.setDialogClick(() -> promoCodeDialog.save());
        promoCodeDialog.show();
    }

    @Override
    protected InviteRecordAdapter getAdapter() {
        return new InviteRecordAdapter(null);
    }

    @Override
    protected TitleBarView getTitleBar() {
        return findViewById(R.id.title_tb);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        RecyclerView rv = findViewById(R.id.common_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        return rv;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return findViewById(R.id.rl_no_network);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return findViewById(R.id.common_srl);
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return findViewById(R.id.ll_empty);
    }

    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Sends the offset and the inherited page size, limit, both as strings.
        helpNewListPresenter.helpNewList(String.valueOf(refreshEntityBean.getStart()), String.valueOf(limit));
    }

    @Override
    public void helpNewList(List<HelpNewListEntity> list) {
        setCommonList(list);
    }

    @Override
    public void onLoadFail(String msg) {
        // Dismisses the loading dialog first, because the failure may come from the code request.
        dismissLoadingProgress();
        onDataFail(msg);
    }
}
