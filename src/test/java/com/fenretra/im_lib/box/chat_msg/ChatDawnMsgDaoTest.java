/*
 * Checks ChatDawnMsgDao against the local store. Messages are inserted, including one msg_id twice
 * and one in another chat. The test then reads chat 7 back with findAllMsg and findLastTime. Only
 * two messages are expected, the newer one first, and the last time is the newest create_time.
 */
package com.fenretra.im_lib.box.chat_msg;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenretra.im_lib.HheClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The chat screens keep every message in the local store and show them back from it: a message is
 * stored once per msg_id, found again in its own chat only, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatDawnMsgDaoTest {

    /**
     * Every test message has uid 21 and type TEXT, matching the uid the lookups pass.
     */
    private static ChatMsg msg(String chatId, String msgId, String time, String content) {
        ChatMsg msg = new ChatMsg();
        msg.setChat_id(chatId);
        msg.setUid("21");
        msg.setMsg_id(msgId);
        msg.setType("TEXT");
        msg.setCreate_time(time);
        msg.setContent(content);
        return msg;
    }

    @Test
    public void storedMessagesAreFoundAgainOncePerMsgIdNewestFirst() {
        // The client is initialised with the Robolectric application before the DAO is used.
        HheClient.getInstance().init(RuntimeEnvironment.getApplication(), true);
        ChatDawnMsgDao.insertMsg(msg("7", "m1", "1700000100", "你好"));
        ChatDawnMsgDao.insertMsg(msg("7", "m2", "1700000130", "在吗"));
        // Same chat and msg_id as the first insert, so it must not add a second row.
        ChatDawnMsgDao.insertMsg(msg("7", "m1", "1700000100", "你好"));
        // Chat 8 must not show up when chat 7 is read.
        ChatDawnMsgDao.insertMsg(msg("8", "m3", "1700000140", "other chat"));

        List<ChatMsg> found = ChatDawnMsgDao.findAllMsg("7", "21", 0, false);

        // Two messages remain: m1 once and m2, with m3 left out.
        assertEquals(2, found.size());
        // m2 at 1700000130 is newer than m1 at 1700000100, so it comes first.
        assertEquals("在吗", found.get(0).getContent());
        assertEquals("你好", found.get(1).getContent());
        assertEquals("1700000130", ChatDawnMsgDao.findLastTime("7", "21", false));
    }
}
