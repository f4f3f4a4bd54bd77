/*
 * Shows the message centre: an entry to system messages with an unread badge, plus a list of chat
 * sessions. getList sends two requests, one for sessions and one for the unread count. Their
 * answers arrive through sessionList and getMsgUnread. getList runs on every onResume and on
 * pull-to-refresh. Tapping a row opens a group chat when its type is "1" and a one-to-one chat
 * otherwise. The delete button asks a third presenter to remove the session, and succeed then
 * reloads only the session list.
 */
package com.alribex.RealEstate.ui.home.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.DelMsgListPresenter;
import com.alribex.RealEstate.mvp.chat.MsgUnreadNumHandle;
import com.alribex.RealEstate.mvp.chat.MsgUnreadNumPresenter;
import com.alribex.RealEstate.mvp.chat.SessionListHandle;
import com.alribex.RealEstate.mvp.chat.SessionListPresenter;
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.chat.adapter.MessageAdapter;
import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.alribex.RealEstate.ui.msg.SysMsgActivity;
import com.alribex.RealEstate.ui.msg.entity.MsgUnreadNumEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

/**
 * 消息列表：系统消息入口和聊天会话（未读数），每次回到本页都重新获取，左滑可删除会话
 */
public class ChatListActivity extends BaseMvpActivity implements SessionListHandle, MsgUnreadNumHandle, SucceedHandle {

    @InjectPresenter
    SessionListPresenter sessionListPresenter;
    @InjectPresenter
    MsgUnreadNumPresenter msgUnreadNumPresenter;
    @InjectPresenter
    DelMsgListPresenter delMsgListPresenter;
    private SmartRefreshLayout refreshLayout;
    private TextView tvSysNum;
    private MessageAdapter messageAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void createView() {
        tvSysNum = findViewById(R.id.tv_sys_num);
        findViewById(R.id.ll_sys_msg).setOnClickListener(v -> SysMsgActivity.start(this));
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh reuses getList. The spinner stops in sessionList or onLoadFail, not in
        // getMsgUnread.
        refreshLayout.setOnRefreshListener(refresh -> getList());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive through sessionList.
        messageAdapter = new MessageAdapter(null, this);
        rv.setAdapter(messageAdapter);
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MsgChatListEntity item = messageAdapter.getItem(position);
            // The delete button is checked first, so tapping it never also opens the chat.
            if (view.getId() == R.id.btnDelete) {
                delMsgListPresenter.delMsgList(item.getChat_id());
            } else if ("1".equals(item.getType())) {
                ChatGroupActivity.start(this, item.getChat_id(), item.getNickname(), item.getAvatar(), "", "");
            } else {
                ChatActivity.start(this, item.getChat_id(), "", item.getNickname(), item.getAvatar(), "", "");
            }
        });
    }

    /**
     * Left empty because onResume, which also runs right after creation, does the first load.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从聊天页返回时未读数已清零
        getList();
    }

    private void getList() {
        sessionListPresenter.sessionList();
        msgUnreadNumPresenter.getMsgUnreadNum();
    }

    @Override
    public void sessionList(List<MsgChatListEntity> data) {
        refreshLayout.finishRefresh();
        messageAdapter.setNewData(data);
    }

    @Override
    public void getMsgUnread(MsgUnreadNumEntity data) {
        // The count is also stored in UserManager. The badge hides at zero and caps its text, so
        // 120 shows "99+" and 7 shows "7".
        UserManager.getInstance().setSysMsgNum(data.getNum());
        tvSysNum.setVisibility(data.getNum() > 0 ? View.VISIBLE : View.GONE);
        tvSysNum.setText(data.getNum() > 99 ? "99+" : String.valueOf(data.getNum()));
    }

    @Override
    public void succeed() {
        // After a delete only the sessions are fetched again; the system badge keeps its value.
        sessionListPresenter.sessionList();
    }

    @Override
    public void onLoadFail(String msg) {
        // Any failed request stops the refresh spinner and shows the message as a toast.
        refreshLayout.finishRefresh();
        HToastUtil.showShort(msg);
    }
}
