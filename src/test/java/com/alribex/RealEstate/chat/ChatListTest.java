/*
 * Checks the chat session list. A customer opens a chat with user 1, and the agent's socket peer
 * sends two texts and disconnects. The list must then show the agent's row with the last text and
 * an unread count of 2. Opening the chat from that row and coming back must hide the count.
 */
package com.alribex.RealEstate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;

import org.junit.Test;

/** The session list shows what came while the chat was closed, and reading the chat clears the count. */
public class ChatListTest extends ChatTestBase {

    @Test
    public void theUnreadCountShowsAndIsClearedOnReading() throws Exception {
        String token = logIn("13700000023").get("token").getAsString();
        String chatNo = TestBackend.call("chat/createChat", "{\"to_user_id\":\"1\"}", token).getAsJsonObject().get("chat_id").getAsString();
        Peer agent = new Peer(TestBackend.login("13800000001"));
        agent.say(chatNo, "TEXT", "新上了一套两居", "", "");
        agent.say(chatNo, "TEXT", "要不要去看看", "", "");
        // The peer must have received the sendChat frame of its second text before it closes.
        waitFor(() -> agent.got("sendChat", "要不要去看看"));
        agent.close();

        ChatListActivity list = open(ChatListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        // The agent's row is waited for by its text before the row's children are read.
        waitFor(() -> texts(rv).contains("张经理\n"));
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).contains("要不要去看看"));
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());

        click(row.findViewById(R.id.rl_content));
        ChatActivity chat = follow();
        waitFor(() -> texts(chat.findViewById(R.id.rv)).contains("新上了一套两居"));
        chat.finish();
        comeBack(list);
        // Each poll reads the rows again before checking tv_num, which must end as GONE once the
        // chat has been read.
        waitFor(() -> {
            texts(rv);
            return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_num).getVisibility() == View.GONE;
        });
    }
}
