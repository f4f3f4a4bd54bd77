/*
 * Exercises the chat between a customer and an agent over CarpImService's socket. Each test logs
 * the customer in, starts the service and connects a Peer with the agent's token. The peer sends
 * messages with say and records what it receives in frames, which the tests inspect by command and
 * content. The tests cover texts in both directions and their local storage, the refusal of blank
 * text, and the voice and keyboard toggles. They also cover an album photo, a system notice
 * followed by a text, a shared dynamic's JSON content and the heartbeat count after the socket is
 * reopened.
 */
package com.alribex.RealEstate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.fenretra.im_lib.CarpImService;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatMsg;
import com.fenretra.im_lib.chat.MsgTransfer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** A customer and an agent chat; what each sends (a text, a photo of the album) reaches the other's open chat and stays on the phone. */
public class ChatTest extends ChatTestBase {

    @Test
    public void aTextAndAnAlbumPhotoReachTheOtherOpenChatAndAnEmptyTextIsNotSent() throws Exception {
        JsonObject me = logIn("13700000021");
        String agentToken = TestBackend.login("13800000001");
        // the contact button on the agent's page opens the chat with him
        AgentActivity agentPage = open(AgentActivity.class, new Intent(RuntimeEnvironment.getApplication(), AgentActivity.class)
                .putExtra("user_id", "1"));
        pause();
        click(agentPage.findViewById(R.id.ll_contact));
        ChatActivity chat = follow();
        String chatNo = chat.getIntent().getStringExtra("chat_no");
        // The service is started only after the chat screen is open.
        startService(CarpImService.class);
        Peer agent = new Peer(agentToken);
        agent.open(chatNo);

        agent.say(chatNo, "TEXT", "您好，房子还在", "", "");
        waitFor(() -> texts(chat.findViewById(R.id.rv)).contains("您好，房子还在"));
        boolean kept = false;
        // The received text must also be stored locally under the chat and the user's own id, with
        // isComMeg set.
        for (ChatMsg msg : ChatDawnMsgDao.findAllMsg(chatNo, me.get("id").getAsString(), 0, false)) {
            // The flag is combined with |=, so a single matching message is enough.
            kept |= msg.getContent().equals("您好，房子还在") && msg.isComMeg();
        }
        assertTrue(kept);

        EditText input = chat.findViewById(R.id.et_send_message);
        input.setText("周末可以看房吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> agent.got("sendChat", "周末可以看房吗"));
        waitFor(() -> texts(chat.findViewById(R.id.rv)).contains("周末可以看房吗"));

        // The peer's frame count is taken before the blank send, so any frame that send produced
        // would show up.
        int frames = agent.frames.size();
        // Two spaces count as empty: the toast must show, and after 300 ms the peer must have no
        // new frame.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("发送内容不能为空", toast());
        Thread.sleep(300);
        assertEquals(frames, agent.frames.size());

        // voice mode, and back to the text field by the keyboard toggle; the two toggles differ in shape and colour
        Bitmap voice = drawn(chat.findViewById(R.id.img_voice));
        Bitmap keyboard = drawn(chat.findViewById(R.id.img_keyboard));
        // extractAlpha compares the two icons' shapes, and the centre pixel compares their
        // colours.
        assertFalse(voice.extractAlpha().sameAs(keyboard.extractAlpha()));
        assertNotEquals(voice.getPixel(voice.getWidth() / 2, voice.getHeight() / 2), keyboard.getPixel(keyboard.getWidth() / 2, keyboard.getHeight() / 2));
        tap(chat.findViewById(R.id.img_voice));
        assertTrue(chat.findViewById(R.id.bt_recording).isShown() && !input.isShown());
        tap(chat.findViewById(R.id.img_keyboard));
        assertTrue(input.isShown() && !chat.findViewById(R.id.bt_recording).isShown());

        sendAlbumPhoto(chat);
        waitFor(() -> agent.got("sendChat", "")); // the photo: a message with no text
        agent.close();
    }

    @Test
    public void aSystemNoticeInTheChatKeepsTheListShowingWhatFollows() throws Exception {
        logIn("13700000021");
        String agentToken = TestBackend.login("13800000001");
        AgentActivity agentPage = open(AgentActivity.class, new Intent(RuntimeEnvironment.getApplication(), AgentActivity.class)
                .putExtra("user_id", "1"));
        pause();
        click(agentPage.findViewById(R.id.ll_contact));
        ChatActivity chat = follow();
        String chatNo = chat.getIntent().getStringExtra("chat_no");
        startService(CarpImService.class);
        Peer agent = new Peer(agentToken);
        agent.open(chatNo);

        // The system notice comes first, so the test checks that the text after it still appears
        // in the list.
        agent.say(chatNo, "SYSTEM", "对方撤回了一条消息", "", "");
        agent.say(chatNo, "TEXT", "房子还在，欢迎来看", "", "");
        waitFor(() -> texts(chat.findViewById(R.id.rv)).contains("房子还在，欢迎来看"));
        agent.close();
    }

    @Test
    public void theSocketOpenedAgainKeepsOneHeartbeat() throws Exception {
        logIn("13700000036");
        CarpImService service = startService(CarpImService.class);
        waitFor(() -> service.getWebSocketClient() != null && service.getWebSocketClient().isOpen());
        pause();
        // the connection drops and comes back as when the network does
        service.getWebSocketClient().closeBlocking();
        service.initWebSocket();
        waitFor(() -> service.getWebSocketClient().isOpen());
        pause();

        // The log is cleared after reconnecting, so only the beats logged from then on are
        // counted.
        ShadowLog.clear();
        // Idling 50 s of main-looper time at one beat every 20 s gives beats at 20 s and 40 s,
        // which makes 2. A second timer still running would double the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        int beats = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtil")) {
            beats += item.type == Log.ERROR && item.msg.equals("run: ") ? 1 : 0;
        }
        assertEquals(2, beats); // one every 20 s
    }

    @Test
    public void aSharedDynamicReachesTheOtherWithItsIdCoverAndTitle() throws Exception {
        String token = logIn("13700000037").get("token").getAsString();
        String chatNo = TestBackend.call("chat/createChat", "{\"to_user_id\":\"1\"}", token).getAsJsonObject().get("chat_id").getAsString();
        CarpImService service = startService(CarpImService.class);
        Peer agent = new Peer(TestBackend.login("13800000001"));
        agent.open(chatNo);
        // The peer must have joined the chat, seen as intoChat, and the service's socket must be
        // open before the share is sent.
        waitFor(() -> agent.got("intoChat", null) && service.getWebSocketClient().isOpen());
        pause();

        // The share is sent through MsgTransfer rather than the UI, and its id 12, cover and title
        // are what the peer must receive.
        MsgTransfer.getInstance(RuntimeEnvironment.getApplication()).sendShareDbMsg(chatNo, "12", "img/house1.jpg", "阳光花园两房", "1", "南北通透");
        String[] content = new String[1];
        waitFor(() -> {
            // The peer's frames are read while holding the peer's lock, and the content is taken
            // from each sendChat frame whose type is DYNAMIC.
            synchronized (agent) {
                for (JsonObject frame : agent.frames) {
                    JsonObject data = frame.getAsJsonObject("data");
                    if (frame.get("cmd").getAsString().equals("sendChat") && data.has("type") && data.get("type").getAsString().equals("DYNAMIC")) {
                        content[0] = data.get("content").getAsString();
                    }
                }
            }
            return content[0] != null;
        });
        // The content is checked to be a JSON object before parsing, so a failed check prints the
        // content.
        assertTrue("the share's content: " + content[0], content[0].startsWith("{"));
        JsonObject share = JsonParser.parseString(content[0]).getAsJsonObject();
        assertEquals("12", share.get("id").getAsString());
        assertEquals("img/house1.jpg", share.get("cover").getAsString());
        assertEquals("阳光花园两房", share.get("title").getAsString());
        agent.close();
    }

    /**
     * Draws a view into a bitmap of its laid-out size so that icons can be compared by pixel. A
     * zero width or height would make createBitmap throw.
     */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
