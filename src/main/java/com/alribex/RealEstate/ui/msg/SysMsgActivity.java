/*
 * Shows a paged, refreshable list of system messages on top of a shared list base activity. The
 * base calls the getters here to obtain the refresh layout, list, empty and no-network views, and
 * calls getListData with a paging bean. The injected presenter fetches that page and reports back
 * through msgList, which hands the entries to setCommonList, or through onLoadFail. Tapping an
 * entry whose style is "1" opens its notice page in the web activity, built from the notice base
 * URL and the entry id.
 */
package com.alribex.RealEstate.ui.msg;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.chat.MsgListHandle;
import com.alribex.RealEstate.mvp.chat.MsgListPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.msg.adapter.SysMsgAdapter;
import com.alribex.RealEstate.ui.msg.entity.MsgListEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

public class SysMsgActivity extends CommonXinListActivity<MsgListEntity, SysMsgAdapter> implements MsgListHandle {
    @InjectPresenter
    MsgListPresenter msgListPresenter;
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
    SysMsgAdapter sysMsgAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, SysMsgActivity.class);
        context.startActivity(starter);
    }

    /**
     * Sets the empty-state picture and the hint text shown when the list has no messages.
     */
    @Override
    protected void createView() {
        imgEmpty.setImageResource(R.drawable.no_msg);
        hintTv.setText("您还未收到消息");

    }

    /**
     * Builds the adapter with no initial data and keeps it in a field so the click listener can
     * read the tapped entry; taps on entries of any other style do nothing.
     */
    @Override
    protected SysMsgAdapter getAdapter() {
        sysMsgAdapter = new SysMsgAdapter(null);
        sysMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (sysMsgAdapter.getItem(position).getStyle().equals("1")) {
                    AgreementActivity.startWeb(SysMsgActivity.this, UrlConstants.NOTICE_URL + sysMsgAdapter.getItem(position).getId());
                }

            }
        });
        return sysMsgAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    /**
     * Attaches a vertical linear layout manager each time the list is requested, before handing
     * the list to the base.
     */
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

    /**
     * Passes the page start offset from the refresh bean to the presenter as a string; the result
     * comes back asynchronously through msgList or onLoadFail.
     */
    @Override
    protected void getListData(RefreshEntityBean bean) {
        msgListPresenter.sessionList(String.valueOf(bean.getStart()));
    }

    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }

    /**
     * Hides the loading indicator before showing the error message as a short toast.
     */
    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void msgList(List<MsgListEntity> msgListEntities) {
        setCommonList(msgListEntities);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_msg;
    }
}
