/*
 * Fragment version of the paged list base. A subclass supplies the RecyclerView,
 * SmartRefreshLayout, no-network and empty layouts, adapter and getListData, and this class keeps
 * the offset in mRefreshEntityBean and merges each result into mCommonList. loadData() builds the
 * adapter and, unless isLazyLoad() is true, starts the first load at once; lazy subclasses start
 * it from onLazyInitView instead. Refresh and load-more both go through loadData(boolean), whose
 * isMore flag later picks replace or append in setCommonList and the matching finisher in
 * finishRefresh and finishRefreshErr.
 */
package com.alribex.RealEstate.ui.commonList;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.commonList.decoration.DividerDecoration;
import com.alribex.RealEstate.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sellano.common_sdk.base.BaseMvpFragment;
import com.sellano.common_sdk.utils.HToastUtil;
import com.sellano.common_sdk.utils.SizeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CommonXinListFragment<T, K extends BaseQuickAdapter> extends BaseMvpFragment
        implements OnRefreshLoadMoreListener {
    protected List<T> mCommonList;
    protected RefreshEntityBean mRefreshEntityBean;
    protected K baseQuickAdapter;
    protected int limit = 10;
    protected boolean isMore;
    protected boolean isRefreshAnim = false;
    /**
     * Override to return true to hold back the first request until onLazyInitView.
     */
    protected boolean isLazyLoad() {
        return false;
    }
    public RecyclerView commonRv;
    public SmartRefreshLayout commonSrl;
    public RelativeLayout rlNoNetwork;
    public LinearLayout llEmpty;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Both paths rely on initAdapter having already run in loadData(), since they use
        // commonSrl and mRefreshEntityBean.
        if (isLazyLoad()) {
            if (isRefreshAnim) {
                refreshAnim();
            } else {
                loadData(false);
            }
        }
    }

    /**
     * This flag is read only when the first load starts, so it must be set before then to have any
     * effect.
     */
    public void setRefreshAnim(boolean refreshAnim) {
        isRefreshAnim = refreshAnim;
    }

    @Override
    protected void loadData() {
        initAdapter();
        if (!isLazyLoad()) {
            if (isRefreshAnim) {
                refreshAnim();
            } else {
                loadData(false);
            }
        }
    }

    protected void notifyDataSetChanged() {
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化适配器
     */
    protected void initAdapter() {

        // Views, bean and list are rebuilt here, so calling this again resets the offset to 0 and
        // drops the rows already shown.
        commonRv = getRecyclerView();
        commonSrl = getSmartRefreshLayout();
        rlNoNetwork = getRlNetwork();
        llEmpty = getLlEmpty();
        mRefreshEntityBean = new RefreshEntityBean();
        mCommonList = new ArrayList<>();
        commonSrl.setOnRefreshLoadMoreListener(this);
        baseQuickAdapter = getAdapter();
        baseQuickAdapter.setHeaderAndEmpty(isHeaderEmptyView());
        commonRv.setAdapter(baseQuickAdapter);
        commonSrl.setEnableAutoLoadMore(false);
    }

    protected boolean isHeaderEmptyView() {
        return true;
    }

    protected abstract K getAdapter();

    /**
     * Divider in the layout gray color with a 0.5dp size, converted to pixels.
     */
    protected DividerDecoration getDividerDecoration() {
        return new DividerDecoration(ContextCompat.getColor(mContext, R.color.colorLayoutGray), SizeUtils.dp2px(mContext, 0.5f), 0, 0);
    }

    protected abstract RecyclerView getRecyclerView();

    protected abstract RelativeLayout getRlNetwork();

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    protected abstract LinearLayout getLlEmpty();

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);
    }

    protected void refresh() {
        loadData(false);
    }

    /**
     * 刷新动画
     */
    protected void refreshAnim() {
        commonSrl.autoRefresh();
    }

    protected void loadData(boolean loadMore) {
        this.isMore = loadMore;

        if (!loadMore) {
            mRefreshEntityBean.setStart(0);
        } else {
            // With limit 10, successive load-mores send start 10, 20 and 30, while a refresh sends
            // 0.
            mRefreshEntityBean.setStart(mRefreshEntityBean.getStart()+ limit);
        }
        getListData(mRefreshEntityBean);
    }

    public void listLoadNotData() {
        HToastUtil.showShort("暂无数据");
    }

    /**
     * 加载列表数据
     *
     */
    public void setCommonList(List<T> list) {
        // The loading dialog is dismissed first, so it goes away whichever branch runs.
        dismissLoadingProgress();
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        if (!isMore) {
            //刷新
            if (list == null || list.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(list);

                // The list is non-empty here, so the flag is cleared and pulling up is allowed
                // again.
                if( list.size() == 0) {
                        commonSrl.setNoMoreData(true);
                }else {
                        commonSrl.setNoMoreData(false);
                }
                finishRefresh();
            }
        } else {
            //翻页
            if (list == null) {
                list = new ArrayList<>();
            }
            // Rows equal by JSON text to one already shown are removed from the page before
            // appending; a page of 10 with 3 repeats adds 7.
            Iterator<T> iterator = list.iterator();
            T commonBean;
            while (iterator.hasNext()) {
                commonBean = iterator.next();
                for (int i = 0; i < mCommonList.size(); i++) {
                    if (JsonUtil.toJson(mCommonList.get(i)).equals(JsonUtil.toJson(commonBean))) {
                        iterator.remove();
                        break;
                    }
                }
            }
            mCommonList.addAll(list);
            // This uses the size after repeats are removed, so paging ends only when the page
            // added nothing; a short page still allows another pull-up.
            if (list.size() == 0) {
                commonSrl.setNoMoreData(true);
            } else {
                commonSrl.setNoMoreData(false);
            }
            commonSrl.finishLoadMore();
        }

        // The empty layout follows the whole list, so an empty load-more keeps the earlier rows
        // and hides it.
        if (baseQuickAdapter != null) {
            if (mCommonList.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            baseQuickAdapter.replaceData(mCommonList);
        }
    }

    public void finishRefresh() {
        // The finisher is chosen from isMore, so this also ends a pending load-more.
        if (isMore)
            commonSrl.finishLoadMore();
        else
            commonSrl.finishRefresh();
    }


    public void onDataFail(String err) {
        // Only the two network error strings show the no-network layout, whose retry button
        // reloads from offset 0.
        if (getString(R.string.no_network).equals(err)
                || getString(R.string.check_network).equals(err)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
        }
        dismissLoadingProgress();
        HToastUtil.showShort(err);
        // A failed load-more rolls the offset back by limit while the footer is still loading.
        // From 30 it goes to 20, so the next pull-up asks for 30 again.
        if (isMore && commonSrl.getState() == RefreshState.Loading) {
            mRefreshEntityBean.setStart(mRefreshEntityBean.getStart() - limit);
        }
        finishRefreshErr();
    }

    public void finishRefreshErr() {
        if (isMore)
            commonSrl.finishLoadMore(false);
        else
            commonSrl.finishRefresh(false);
    }

    /**
     * Results should come back through setCommonList or onDataFail, which end the refresh or
     * load-more state, using the offset already placed in the bean.
     */
    protected abstract void getListData(RefreshEntityBean refreshEntityBean);
}
