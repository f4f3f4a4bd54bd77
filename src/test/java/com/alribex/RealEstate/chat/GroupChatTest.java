package com.alribex.RealEstate.chat;

import static com.alribex.RealEstate.chat.ChatSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.chat.AddRemarksActivity;
import com.alribex.RealEstate.ui.home.chat.ChatGroupActivity;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 22: the group chat about a listing shows its members (agent, owner, the customer) and what was said in it; its remark names it. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @After
    public void close() {
        ChatSupport.closeAll();
    }

    @Test
    public void theListingsGroupShowsItsMembersAndMessages() throws Exception {
        ChatSupport.login("13700000022");
        String agentToken = TestBackend.login("13800000001");
        String chatNo = ChatSupport.post("chat/createGroupChat", "{\"type\":\"1\",\"id\":\"1\"}", agentToken).get("chat_id").getAsString();
        ChatSupport.Peer agent = new ChatSupport.Peer(agentToken);
        agent.say(chatNo, "TEXT", "欢迎咨询阳光花园", "", "");
        waitFor(() -> agent.got("sendChat", "欢迎咨询阳光花园"));
        agent.close();

        SecondHandHouseDetailNewActivity detail = ChatSupport.start(SecondHandHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailNewActivity.class).putExtra("id", "1"));
        waitFor(() -> ChatSupport.texts(detail.findViewById(android.R.id.content)).contains("阳光花园"));
        ChatSupport.tapGuarded(detail.findViewById(R.id.ll_talk_to_the_owner));
        ChatGroupActivity group = ChatSupport.follow(detail);

        TextView title = group.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals("阳光花园(3)"));
        waitFor(() -> ChatSupport.texts(group.findViewById(R.id.rv)).contains("欢迎咨询阳光花园"));
        group.findViewById(R.id.ll_title).performClick();
        String members = ChatSupport.texts(group.findViewById(R.id.rv_group));
        assertTrue(members, members.contains("张经理") && members.contains("【业务员】") && members.contains("王先生") && members.contains("【业主】"));
    }

    @Test
    public void aRemarkRenamesTheGroupForItsAuthorAndAnEmptyOneIsRefused() {
        String token = ChatSupport.login("13700000028").get("token").getAsString();
        ChatSupport.post("chat/createGroupChat", "{\"type\":\"2\",\"id\":\"1\"}", token);
        ChatListActivity list = ChatSupport.start(ChatListActivity.class, null);
        RecyclerView sessions = list.findViewById(R.id.rv);
        waitFor(() -> ChatSupport.texts(sessions).contains("阳光花园\n"));
        sessions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_content).performClick();
        ChatGroupActivity group = ChatSupport.follow(list);
        TextView title = group.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals("阳光花园(3)"));

        group.findViewById(R.id.ll_title).performClick();
        // the binder's click guard lets the next tap through once the screen is idle
        shadowOf(Looper.getMainLooper()).idle();
        group.findViewById(R.id.tv_remark).performClick();
        AddRemarksActivity remarks = ChatSupport.follow(group);
        remarks.findViewById(R.id.btn_complete).performClick();
        assertEquals("请填写备注名", ShadowToast.getTextOfLatestToast());
        ((EditText) remarks.findViewById(R.id.et_remark)).setText("看房群");
        remarks.findViewById(R.id.btn_complete).performClick();
        waitFor(remarks::isFinishing);
        assertEquals("看房群(3)", title.getText().toString());

        group.finish();
        ChatSupport.comeBack(list);
        waitFor(() -> ChatSupport.texts(sessions).contains("看房群\n"));
    }
}
