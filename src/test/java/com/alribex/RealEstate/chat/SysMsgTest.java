/*
 * Opens the chat list for a fresh user, checks the unread system-message count, visits the system
 * messages and comes back. The count starts at 2, matching the two messages whose order is
 * checked. After the messages screen has been opened and finished, the badge must be hidden rather
 * than show zero.
 */
package com.alribex.RealEstate.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;
import com.alribex.RealEstate.ui.msg.SysMsgActivity;

import org.junit.Test;

/** The system messages the server holds are listed, and once read they no longer count as unread. */
public class SysMsgTest extends ChatTestBase {

    @Test
    public void theServersMessagesAreListedAndThenCountAsRead() {
        logIn("13700000024");
        ChatListActivity list = open(ChatListActivity.class, null);
        TextView unread = list.findViewById(R.id.tv_sys_num);
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals("2", unread.getText().toString());

        click(list, R.id.ll_sys_msg);
        SysMsgActivity messages = follow();
        waitFor(() -> texts(messages.findViewById(R.id.common_rv)).contains("您的房源已通过审核\n"));
        String shown = texts(messages.findViewById(R.id.common_rv));
        // newest first
        assertEquals(true, shown.indexOf("您的房源已通过审核") < shown.indexOf("平台服务升级公告"));

        messages.finish();
        comeBack(list);
        waitFor(() -> unread.getVisibility() == View.GONE);
    }
}
