package com.alribex.RealEstate.chat;

import static com.alribex.RealEstate.chat.ChatSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;
import com.alribex.RealEstate.ui.msg.SysMsgActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the system messages the server holds are listed, and once read they no longer count as unread. */
@RunWith(RobolectricTestRunner.class)
public class SysMsgTest {

    @After
    public void close() {
        ChatSupport.closeAll();
    }

    @Test
    public void theServersMessagesAreListedAndThenCountAsRead() {
        ChatSupport.login("13700000024");
        ChatListActivity list = ChatSupport.start(ChatListActivity.class, null);
        TextView unread = list.findViewById(R.id.tv_sys_num);
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals("2", unread.getText().toString());

        list.findViewById(R.id.ll_sys_msg).performClick();
        SysMsgActivity messages = ChatSupport.follow(list);
        waitFor(() -> ChatSupport.texts(messages.findViewById(R.id.common_rv)).contains("您的房源已通过审核\n"));
        String shown = ChatSupport.texts(messages.findViewById(R.id.common_rv));
        // newest first
        assertEquals(true, shown.indexOf("您的房源已通过审核") < shown.indexOf("平台服务升级公告"));

        messages.finish();
        ChatSupport.comeBack(list);
        waitFor(() -> unread.getVisibility() == View.GONE);
    }
}
