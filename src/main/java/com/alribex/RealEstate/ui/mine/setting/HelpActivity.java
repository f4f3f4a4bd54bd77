/*
 * Shows question entries from GetHelpMsgPresenter in a RecyclerView inside a SmartRefreshLayout.
 * loadData requests them with the argument "1", and pulling to refresh calls loadData again.
 * Success replaces the adapter's list; failure only ends the refresh and shows a toast.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.help_msg.GetHelpMsgHandle;
import com.alribex.RealEstate.mvp.help_msg.GetHelpMsgPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.entity.QuestionEntity;
import com.alribex.RealEstate.ui.mine.setting.adapter.SetQuestionAdapter;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 常见问题：点击问题展开答案
 */
public class HelpActivity extends BaseMvpActivity implements GetHelpMsgHandle {
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @InjectPresenter
    GetHelpMsgPresenter getHelpMsgPresenter;
    private SetQuestionAdapter questionAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected void createView() {
        ((TitleBarView) findViewById(R.id.title_tb)).setTitle("常见问题");
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the list is empty until the first response.
        questionAdapter = new SetQuestionAdapter(null);
        rv.setAdapter(questionAdapter);
        // Load-more is off because each response replaces the whole list.
        commonSrl.setEnableLoadMore(false);
        commonSrl.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    protected void loadData() {
        getHelpMsgPresenter.getHelpMsg("1");
    }

    @Override
    public void getHelMsgSuccess(QuestionEntity data) {
        // Ends the refresh animation, whether the load came from a pull or from loadData.
        commonSrl.finishRefresh();
        rlNoNetwork.setVisibility(View.GONE);
        questionAdapter.setNewData(data.getList());
        // An empty list shows ll_empty; any other size hides it.
        llEmpty.setVisibility(data.getList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFail(String msg) {
        // Passing false marks the refresh as failed, and the adapter keeps whatever it showed
        // before.
        commonSrl.finishRefresh(false);
        HToastUtil.showShort(msg);
    }
}
