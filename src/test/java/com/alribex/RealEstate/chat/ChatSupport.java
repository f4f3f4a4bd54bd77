package com.alribex.RealEstate.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.fenretra.im_lib.CarpImService;
import com.fenretra.im_lib.HheClient;
import com.fenretra.im_lib.chat.MsgTransfer;
import com.fenretra.im_lib.constant.UrlConst;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.ChatRoutes;
import standin.chat.ChatServer;

/** What the chat tests share: both stand-in servers, a logged-in user, the IM service, the screens opened, a second user's phone. */
final class ChatSupport {

    private static ChatServer chatServer;
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    private static ServiceController<CarpImService> service;

    private ChatSupport() {
    }

    /** Logs the mobile in and keeps the user as the log-in screen does, in a new app process; returns the backend's row. */
    static JsonObject login(String mobile) {
        TestBackend.start();
        if (chatServer == null) {
            try {
                chatServer = ChatServer.start(0);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ChatRoutes.chatServer(chatServer);
        }
        UrlConst.WS_SERVER = chatServer.uri();
        reset(UserManager.class, "sInstance");
        reset(MsgTransfer.class, "msgTransfer");
        TestBackend.login(mobile);
        JsonObject row = user(mobile);
        UserManager.getInstance().saveUser(new Gson().fromJson(row, User.class));
        HheClient.getInstance().init(RuntimeEnvironment.getApplication(), true);
        return row;
    }

    static JsonObject user(String mobile) {
        for (JsonObject r : TestBackend.rows("users")) {
            if (mobile.equals(r.get("mobile").getAsString())) {
                return r;
            }
        }
        throw new IllegalStateException("no user " + mobile);
    }

    private static void reset(Class<?> type, String field) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts to the backend as the user of the token; returns the reply's data. */
    static JsonObject post(String path, String json, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("api.uri") + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("token", token);
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the IM service the chat screen asked for (Robolectric doesn't start services by itself). */
    static void runImService() {
        service = Robolectric.buildService(CarpImService.class).create().startCommand(0, 1);
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Opens the screen the activity started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a button the app guards against double taps (500 ms, over every screen): a tap as a user makes it, not right after another. */
    static void tapGuarded(View view) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** Resumes a screen again, as when the user comes back to it. */
    static void comeBack(Activity activity) {
        for (ActivityController<?> controller : OPEN) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
    }

    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPEN.clear();
        // what the closed screens still send goes out before the service stops
        shadowOf(Looper.getMainLooper()).idle();
        if (service != null) {
            service.destroy();
            service = null;
        }
    }

    /** The texts the screen shows, laid out as on a phone. */
    static String texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
