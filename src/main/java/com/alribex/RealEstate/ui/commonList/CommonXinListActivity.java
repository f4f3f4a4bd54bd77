/*
 * Base screen for a paged list. A subclass supplies the title bar, RecyclerView,
 * SmartRefreshLayout, no-network and empty layouts, an adapter and a getListData request, and this
 * class wires them together and tracks the paging offset. loadData() runs setup once, then either
 * triggers the refresh animation or asks for the first page directly. Pull-to-refresh and pull-up
 * both go through loadData(boolean), which sets isMore and the start offset in mRefreshEntityBean
 * before calling getListData. The subclass answers with setCommonList or setCommonListNew on
 * success, or onDataFail on error, and isMore then decides whether rows are replaced or appended
 * and which finisher runs.
 */
package com.alribex.RealEstate.ui.commonList;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.commonList.decoration.DividerDecoration;
import com.alribex.RealEstate.utils.JsonUtil;
import com.alribex.RealEstate.view.TitleBarView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * T is the row type and K the adapter type; mCommonList holds every row shown so far and is handed
 * to the adapter after each result.
 */
public abstract class CommonXinListActivity<T, K extends BaseQuickAdapter> extends BaseMvpActivity
        implements OnRefreshLoadMoreListener {
    protected List<T> mCommonList;
    protected RefreshEntityBean mRefreshEntityBean;
    protected K baseQuickAdapter;
    /**
     * Page size: each load-more advances the start offset by this much, and setCommonList treats a
     * page shorter than it as the last one.
     */
    protected int limit = 10;
    /**
     * True while the current request is a load-more; it is set by loadData(boolean) and read when
     * the result or error arrives, to choose between append and replace.
     */
    protected boolean isMore;
    /**
     * When true, the first load goes through commonSrl.autoRefresh(), which shows the header
     * animation and reaches loadData(false) through onRefresh.
     */
    protected boolean isRefreshAnim = false;
    protected int page = 0;
    public RecyclerView commonRv;
    public SmartRefreshLayout commonSrl;
    public TitleBarView mTitleBar;
    public RelativeLayout rlNoNetwork;
    public LinearLayout llEmpty;

    @Override
    protected void loadData() {
        // Setup must come before the first request, since loadData(boolean) and the result
        // handlers use the bean, list, refresh layout and adapter created in initAdapter.
        setTitleBar();
        initAdapter();
        if (isRefreshAnim) {
            refreshAnim();
        } else {
            loadData(false);
        }
    }

    private void setTitleBar() {
        // A title bar already assigned is kept, and an empty getTitleName leaves the bar's
        // existing title in place.
        if (mTitleBar == null) {
            mTitleBar = getTitleBar();
        }
        if (!TextUtils.isEmpty(getTitleName())) {
            mTitleBar.setTitle(getTitleName());
        }
    }

    protected String getTitleName() {
        return "";
    }

    protected void notifyDataSetChanged() {
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        commonRv = getRecyclerView();
        commonSrl = getSmartRefreshLayout();
        rlNoNetwork = getRlNetwork();
        llEmpty = getLlEmpty();
        // A fresh bean and list are created here, so the offset starts at 0 and no rows carry
        // over.
        mRefreshEntityBean = new RefreshEntityBean();
        mCommonList = new ArrayList<>();
        commonSrl.setOnRefreshLoadMoreListener(this);
        baseQuickAdapter = getAdapter();
        baseQuickAdapter.setHeaderAndEmpty(isHeaderEmptyView());
        commonRv.setAdapter(baseQuickAdapter);
        // Auto load-more is off, so onLoadMore fires on a pull-up gesture rather than merely on
        // scrolling to the end.
        commonSrl.setEnableAutoLoadMore(false);
    }

    protected boolean isHeaderEmptyView() {
        return true;
    }

    protected abstract K getAdapter();

    //固定头部，删除时请勿删除该方法，加上返回为null即可
    protected View addFixHeaderView() {
        return null;
    }

    /**
     * Divider in the layout gray color with a 10dp size, converted to pixels for this screen's
     * density.
     */
    protected DividerDecoration getDividerDecoration() {
        return new DividerDecoration(ContextCompat.getColor(this, R.color.colorLayoutGray), QMUIDisplayHelper.dp2px(this, 10), 0, 0);
    }

    protected abstract TitleBarView getTitleBar();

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

    public void setPage(int page) {
        this.page = page;
    }

    protected void loadData(boolean loadMore) {
        this.isMore = loadMore;

        if (!loadMore) {
            mRefreshEntityBean.setStart(0);
        } else {
            // Offsets step by limit: with limit 10, a refresh sends start 0, and two load-mores
            // then send 10 and 20. A failed load-more steps back in finishRefreshErr, so the retry
            // asks for the same offset.
            int size = mRefreshEntityBean.getStart() + limit;
            mRefreshEntityBean.setStart(size);
        }
        getListData(mRefreshEntityBean);
    }

    /**
     * 扩展方法：仅在返回空列表时标记无更多数据
     *
     */
    public void setCommonListNew(List<T> list) {
        // A successful answer hides the no-network layout that onDataFail may have shown.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        if (!isMore) {
            //刷新
            if (list == null || list.size() == 0) {
                // An empty refresh clears the rows without touching the no-more-data flag; the
                // empty layout is shown further down.
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(list);

                // The list is non-empty in this branch, so the flag is cleared and pulling up
                // works again.
                if (list.size() == 0) {
                    commonSrl.setNoMoreData(true);
                } else {
                    commonSrl.setNoMoreData(false);
                }
                finishRefresh();
            }
        } else {
            //翻页
            if (list == null) list = new ArrayList<>();
            // Rows already shown are dropped from the new page, comparing each pair by their JSON
            // text. For example, a page of 10 with 2 rows equal to existing ones adds 8.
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
            // This checks the size after repeats were removed, so a page made only of repeats also
            // ends paging.
            if (list.size() == 0) {
                commonSrl.setNoMoreData(true);
            } else {
                commonSrl.setNoMoreData(false);
            }
            commonSrl.finishLoadMore();
        }

        // The empty layout follows the merged list, not the page, so an empty load-more keeps the
        // earlier rows visible.
        if (baseQuickAdapter != null) {
            if (mCommonList.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            baseQuickAdapter.replaceData(mCommonList);
        }
    }

    /**
     * 加载列表数据
     *
     */
    public void setCommonList(List<T> list) {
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

                // On refresh, a first page shorter than limit ends paging at once: with limit 10,
                // 7 rows mean no more data, while 10 rows allow a load-more.
                if (list.size() != limit) {
                    commonSrl.setNoMoreData(true);
                } else {
                    commonSrl.setNoMoreData(false);
                }
                finishRefresh();
            }
        } else {
            //翻页
            if (list == null) list = new ArrayList<>();
            int pageSize = list.size();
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
            // This counts the rows the page brought, repeats included, so a full page keeps paging.
            if (pageSize != limit) {
                commonSrl.setNoMoreData(true);
            } else {
                commonSrl.setNoMoreData(false);
            }
            commonSrl.finishLoadMore();
        }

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
        commonSrl.finishRefresh();
    }


    /**
     * Only the two network error strings show the no-network layout, whose retry button reloads
     * from offset 0. Every error is toasted and ends the pending refresh or load-more as failed.
     */
    public void onDataFail(String err) {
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
        HToastUtil.showShort(err);
        finishRefreshErr();
    }

    public void finishRefreshErr() {
        if (isMore) {
            // The offset is rolled back only while the footer is still loading. With start 20 it
            // returns to 10, so the next pull-up requests 20 again.
            if (commonSrl.getState() == RefreshState.Loading) {
                mRefreshEntityBean.setStart(mRefreshEntityBean.getStart() - limit);
            }
            commonSrl.finishLoadMore(false);
        } else
            commonSrl.finishRefresh(false);
    }

    /**
     * 刷新动画
     */
    protected void refreshAnim() {
        // autoRefresh animates the header and calls back onRefresh, which sends the first request.
        commonSrl.autoRefresh();
    }

    /**
     * The answer should come back through setCommonList, setCommonListNew or onDataFail, since
     * those end the refresh or load-more here; the start offset is already set in the bean.
     */
    protected abstract void getListData(RefreshEntityBean refreshEntityBean);

    protected View getHeaderView() {
        return null;
    }
}
