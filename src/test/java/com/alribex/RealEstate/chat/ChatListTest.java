package com.alribex.RealEstate.chat;

import static com.alribex.RealEstate.chat.ChatSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the session list shows what came while the chat was closed, and reading the chat clears the count. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    @After
    public void close() {
        ChatSupport.closeAll();
    }

    @Test
    public void theUnreadCountShowsAndIsClearedOnReading() throws Exception {
        String token = ChatSupport.login("13700000023").get("token").getAsString();
        String chatNo = ChatSupport.post("chat/createChat", "{\"to_user_id\":\"1\"}", token).get("chat_id").getAsString();
        ChatSupport.Peer agent = new ChatSupport.Peer(TestBackend.login("13800000001"));
        agent.say(chatNo, "TEXT", "新上了一套两居", "", "");
        agent.say(chatNo, "TEXT", "要不要去看看", "", "");
        waitFor(() -> agent.got("sendChat", "要不要去看看"));
        agent.close();

        ChatListActivity list = ChatSupport.start(ChatListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> ChatSupport.texts(rv).contains("张经理\n"));
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(ChatSupport.texts(row).contains("要不要去看看"));
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());

        row.findViewById(R.id.rl_content).performClick();
        ChatActivity chat = ChatSupport.follow(list);
        waitFor(() -> ChatSupport.texts(chat.findViewById(R.id.rv)).contains("新上了一套两居"));
        chat.finish();
        ChatSupport.comeBack(list);
        waitFor(() -> {
            ChatSupport.texts(rv);
            return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_num).getVisibility() == View.GONE;
        });
    }
}
