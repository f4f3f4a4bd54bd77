/*
 * Broadcasts JPush intents into the app and checks which activity they start or which notification
 * they leave. push sends one broadcast with the given action and extra JSON plus a fixed title and
 * message, drains the looper, and takes the started activity. It also asserts that no second
 * activity was started, so a push can open at most one screen. A tapped push is routed by its type
 * and chat_type, while a received message starts nothing and posts a notification that opens its
 * chat.
 */
package com.alribex.RealEstate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatGroupActivity;
import com.alribex.RealEstate.ui.msg.SysMsgActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** The push receivers: a tapped push opens the one screen its type names; a pushed message is shown as a notification that opens its chat. */
public class PushTest extends ChatTestBase {

    private static Intent push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extra)
                .putExtra(JPushInterface.EXTRA_TITLE, "张经理").putExtra(JPushInterface.EXTRA_MESSAGE, "要不要去看看"));
        // Receivers run on the main looper, so it is drained before the started activities are
        // read.
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A second started activity would mean one push opened more than one screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        return opened;
    }

    @Test
    public void aTappedPushOpensTheScreenItsTypeNames() {
        logIn("13700000026");
        // chat_type 2 leads to the group screen and chat_type 1 to the single chat; in both cases
        // chat_id arrives as the chat_no extra.
        Intent group = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"2\",\"chat_type\":\"2\",\"chat_id\":\"7\",\"nickname\":\"阳光花园\"}");
        assertEquals(ChatGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("7", group.getStringExtra("chat_no"));
        Intent single = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"2\",\"chat_type\":\"1\",\"chat_id\":\"8\",\"nickname\":\"张经理\"}");
        assertEquals(ChatActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("8", single.getStringExtra("chat_no"));
        // Type 1 goes to the system messages and needs no chat fields.
        Intent system = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"1\"}");
        assertEquals(SysMsgActivity.class.getName(), system.getComponent().getClassName());
    }

    @Test
    public void aTappedPushWithoutExtrasOpensNothing() {
        // With a null extra and no login, nothing starts, and push returns null.
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_OPENED, null));
    }

    @Test
    public void aPushedMessageIsNotifiedWithItsChat() {
        logIn("13700000027");
        assertNull(push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"2\",\"chat_type\":\"1\",\"chat_id\":\"8\"}"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification's PendingIntent is unwrapped to the intent it would start.
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("8", opens.getStringExtra("chat_no"));
    }
}
