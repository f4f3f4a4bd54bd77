/*
 * Shows a bottom-anchored dialog that pages through follow-up records for one id and type, five
 * rows per request. onCreate binds the presenter through an activity proxy and only then runs
 * init, whose first request goes through followUpListPresenter. Results arrive in followUpList and
 * errors in onLoadFail. Pull-to-refresh resets the offset to 0, while load-more sets it to the
 * number of rows the adapter already holds; each result is merged into mCommonList, which is then
 * handed whole to the adapter.
 */
package com.alribex.RealEstate.ui.home.second_hand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.housing.FollowUpListHandle;
import com.alribex.RealEstate.mvp.housing.FollowUpListPresenter;
import com.alribex.RealEstate.ui.home.adapter.FollowUpAdapter;
import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.alribex.RealEstate.utils.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.proxy.ActivityProxyImpl;
import com.sellano.common_sdk.proxy.IActivityMvpProxy;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowUpDetailDialog extends Dialog implements FollowUpListHandle, OnRefreshLoadMoreListener {


    /**
     * Passed unchanged with every list request; only the offset changes between calls.
     */
    String id;
    String type;
    @BindView(R.id.rv_follow_up)
    RecyclerView rvFollowUp;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    private View layout;
    private Context context;
    /**
     * Offset sent to the presenter as a string; 0 marks a first page or refresh, which replaces
     * rows instead of appending. limit is the page size that results are measured against, and it
     * is never sent with the request.
     */
    private int start = 0;
    private int limit = 5;
    protected List<FollowUpListEntity> mCommonList;
    private FollowUpAdapter followUpAdapter;
    /**
     * Shown once in the total label during init; a refresh does not change it.
     */
    private String count;
    @InjectPresenter
    FollowUpListPresenter followUpListPresenter;
    @BindView(R.id.tv_follow_up_total)
    AppCompatTextView tvFollowUpTotal;
    protected IActivityMvpProxy mActivityProxyImpl;

    public FollowUpDetailDialog(Context context, String id, String type, String count) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.id = id;
        this.type = type;
        this.count = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bindPresenter();
        init();
    }

    protected void bindPresenter() {
        mActivityProxyImpl = createActivityProxy();
        mActivityProxyImpl.bindAndCreatePresenter();
    }

    /**
     * Creates the proxy only once for this dialog and reuses it on later calls.
     */
    private IActivityMvpProxy createActivityProxy() {
        if (mActivityProxyImpl == null)
            mActivityProxyImpl = new ActivityProxyImpl<>(this);
        return mActivityProxyImpl;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        // Inflating against a throwaway FrameLayout without attaching gives the root view layout
        // params, which the code below reads and changes; with no parent, getLayoutParams would
        // return null.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_follow_up_detail, new FrameLayout(context), false);
        setCancelable(true);
        setContentView(layout);
        // Binding must follow inflation so the annotated view fields are set before they are used
        // below.
        ButterKnife.bind(this, layout);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        params.width = displayMetrics.widthPixels;
        params.height = DensityUtil.dip2px(context, 500.0F);
        layout.setLayoutParams(params);
        mCommonList = new ArrayList<>();
        rvFollowUp.setLayoutManager(new LinearLayoutManager(context));
        commonSrl.setOnRefreshLoadMoreListener(this);
        followUpAdapter = new FollowUpAdapter(null);
        rvFollowUp.setAdapter(followUpAdapter);
        rvFollowUp.setNestedScrollingEnabled(false);
        // First page request; start is still 0 here, so its result takes the replace branch in
        // followUpList.
        followUpListPresenter.followUpList(id, type, start + "");
        tvFollowUpTotal.setText("(共" + count + "条)");
    }


    @Override
    public void show() {
        super.show();
        //设置弹窗在底部
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void followUpList(List<FollowUpListEntity> result) {
        if (start == 0) {
            if (result != null && result.size() != 0) {
                mCommonList.clear();
                mCommonList.addAll(result);
                // A full page of exactly limit rows means more may follow: 5 rows keeps load-more
                // enabled, while 3 rows turns it off.
                if (result.size() != limit) {
                    commonSrl.setNoMoreData(true);
                } else {
                    commonSrl.setNoMoreData(false);
                }
                commonSrl.finishRefresh();
            } else {
                mCommonList.clear();
                commonSrl.finishRefresh();
            }
        } else {
            // Load-more appends after the rows already shown and applies the same full-page test.
            mCommonList.addAll(result);
            if (result.size() != limit) {
                commonSrl.setNoMoreData(true);
            } else {
                commonSrl.setNoMoreData(false);
            }
            commonSrl.finishLoadMore();
        }
        // The adapter gets the whole accumulated list each time, not just the new page.
        if (followUpAdapter != null)
            followUpAdapter.replaceData(mCommonList);
    }

    @Override
    public void onLoadFail(String msg) {
        HToastUtil.showShort(msg);
        // Both indicators are finished because the failed request may have been either a refresh
        // or a load-more.
        commonSrl.finishRefresh();
        commonSrl.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next offset equals the rows already loaded; after two full pages of 5 it is 10.
        start = followUpAdapter.getData().size();
        followUpListPresenter.followUpList(id, type, start + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        start = 0;
        followUpListPresenter.followUpList(id, type, start + "");
    }
}
