package com.alribex.RealEstate.chat;

import android.app.Activity;
import android.widget.ImageView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.fenretra.im_lib.constant.UrlConst;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import standin.backend.ChatRoutes;
import standin.chat.ChatServer;

/** What the chat tests have of their own: the stand-in chat server the app's IM connects to, and a second user's phone on it. */
public abstract class ChatTestBase extends AppTestBase {

    private static ChatServer chatServer;

    /** Starts a chat server for the test (the backend's chat numbers start again with its data) and points the app at it. */
    @Before
    public void chatServer() throws InterruptedException {
        chatServer = ChatServer.start(0);
        ChatRoutes.chatServer(chatServer);
        UrlConst.WS_SERVER = chatServer.uri();
    }

    @After
    @Override
    public void close() {
        super.close();
        try {
            chatServer.stop();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends a photo of the phone as its user does (+ → 相册 → 图片 → the photo) and waits until the chat shows it. */
    static void sendAlbumPhoto(Activity chat) {
        tap(chat.findViewById(R.id.img_more));
        tap(find(chat.findViewById(R.id.ll_more), "相册"));
        tap(find(dialog().getWindow().getDecorView(), "图片"));
        pickPhoto(chat);
        waitFor("the photo in the chat", () -> {
            texts(chat.findViewById(R.id.rv));
            ImageView photo = chat.findViewById(R.id.rv).findViewById(R.id.iv_pic);
            return photo != null && photo.isShown() && photo.getDrawable() != null;
        });
    }

    /** Another user's phone on the chat server: logged in with its token, with the frames it got. */
    static class Peer extends WebSocketClient {
        final List<JsonObject> frames = new ArrayList<>();

        Peer(String token) throws InterruptedException {
            super(URI.create(chatServer.uri()));
            connectBlocking();
            send("{\"controller\":\"user\",\"method\":\"login\",\"version\":\"1.0\",\"data\":{\"token\":\"" + token + "\"}}");
            waitFor(() -> got("login", null));
        }

        void open(String chatNo) {
            send("{\"cmd\":\"chat.inChat\",\"data\":{\"chat_no\":" + chatNo + "}}");
        }

        /** Sends a message as the app does: a text's content, or a file's uri (and a video's seconds as data). */
        void say(String chatNo, String type, String content, String uri, String data) {
            send("{\"cmd\":\"chat.sendChat\",\"data\":{\"chat_no\":" + chatNo + ",\"type\":\"" + type + "\",\"content\":\""
                    + content + "\",\"uri\":\"" + uri + "\",\"data\":\"" + data + "\"}}");
        }

        /** Whether a frame of the command came, with the content when one is given. */
        synchronized boolean got(String cmd, String content) {
            for (JsonObject frame : frames) {
                if (frame.get("cmd").getAsString().equals(cmd) && (content == null
                        || content.equals(frame.getAsJsonObject("data").get("content").getAsString()))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public synchronized void onMessage(String message) {
            frames.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
            ex.printStackTrace();
        }
    }
}
