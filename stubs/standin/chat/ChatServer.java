/*
 * Stand-in for the chat server that com.fenretra.im_lib.CarpImService talks to over WebSocket (the
 * real one can't be had), built on Java-WebSocket's WebSocketServer. It speaks the protocol of
 * CarpImService, MsgTransfer and constant.TCP_METHOD: log-in with the app's token (checked against
 * the backend's User/getUserInfo at the api.uri setting), joining and leaving chats, delivering each
 * message to the chat's open members and keeping it for the others until they open the chat.
 * Its address is the ws.server setting (default ws://127.0.0.1:9606); tests call start(0).
 */
package standin.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ChatServer extends WebSocketServer {
    public static final String DEFAULT_ADDRESS = "ws://127.0.0.1:9606";

    private final Gson gson = new Gson();
    private final CountDownLatch started = new CountDownLatch(1);
    /** the user logged in on each connection: id, nickname, avatar */
    private final Map<WebSocket, JsonObject> users = new HashMap<>();
    /** the chats each connection has open */
    private final Map<WebSocket, Set<String>> rooms = new HashMap<>();
    /** every message of each chat, in order */
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** per chat and user: how many of its messages the user has been given */
    private final Map<String, Integer> delivered = new HashMap<>();
    private long lastMsgId;
    /** not the server itself: WebSocketServer.stop() holds that while the connections close */
    private final Object lock = new Object();

    private ChatServer(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    /**
     * Starts on this machine; port 0 takes a free one (see uri()).
     */
    public static ChatServer start(int port) throws InterruptedException {
        return start(new InetSocketAddress("127.0.0.1", port));
    }

    private static ChatServer start(InetSocketAddress address) throws InterruptedException {
        ChatServer server = new ChatServer(address);
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("chat server did not start on " + address);
        }
        return server;
    }

    /**
     * The value for the ws.server setting.
     */
    public String uri() {
        return "ws://" + getAddress().getHostString() + ":" + getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        URI uri = URI.create(System.getProperty("ws.server", DEFAULT_ADDRESS));
        ChatServer server = start(new InetSocketAddress(uri.getHost(), uri.getPort()));
        System.out.println("chat server on " + server.uri());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (lock) {
            users.remove(conn);
            rooms.remove(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    /**
     * Frames are {cmd, data, ext}, or {controller, method, version, data} for log-in; the cmd of
     * the latter is controller.method.
     */
    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (lock) {
            handle(conn, message);
        }
    }

    private void handle(WebSocket conn, String message) {
        JsonObject frame = JsonParser.parseString(message).getAsJsonObject();
        String cmd = frame.has("cmd") ? frame.get("cmd").getAsString()
                : string(frame, "controller") + "." + string(frame, "method");
        JsonObject data = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
        JsonObject user = users.get(conn);
        if (cmd.equals("home.index")) {
            reply(conn, 200, "keepAlive", "", null);
        } else if (cmd.equals("user.login")) {
            login(conn, string(data, "token"));
        } else if (user == null) {
            reply(conn, 1002, cmd, "请先登录", null);
        } else if (cmd.equals("chat.inChat") || cmd.equals("shop.inChat")) {
            String chatNo = string(data, "chat_no");
            rooms.computeIfAbsent(conn, c -> new HashSet<>()).add(chatNo);
            reply(conn, 200, "intoChat", "", chatNoOf(data));
            for (JsonObject missed : missed(chatNo, string(user, "id"))) {
                reply(conn, 200, string(missed, "method"), "", missed.getAsJsonObject("msg"));
            }
        } else if (cmd.equals("chat.exitChat") || cmd.equals("shop.exitChat")) {
            rooms.getOrDefault(conn, new HashSet<>()).remove(string(data, "chat_no"));
            reply(conn, 200, "quitChat", "", chatNoOf(data));
        } else if (cmd.equals("chat.sendChat") || cmd.equals("shop.sendChat")) {
            send(conn, user, data, cmd.startsWith("shop") ? "customChat" : "sendChat");
        } else {
            reply(conn, 404, cmd, "unknown command", null);
        }
    }

    private void login(WebSocket conn, String token) {
        JsonObject user = userOf(token);
        if (user == null) {
            reply(conn, 1002, "login", "登录失效", null);
            return;
        }
        users.put(conn, user);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", string(user, "id"));
        reply(conn, 200, "login", "", data);
    }

    /**
     * The user the backend knows by this token, or null.
     */
    private JsonObject userOf(String token) {
        try {
            String api = System.getProperty("api.uri", "http://127.0.0.1:8360/");
            HttpURLConnection http = (HttpURLConnection) new URL(api + "User/getUserInfo").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            http.setRequestProperty("token", token);
            try (OutputStream out = http.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            JsonObject result = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            return result.get("code").getAsInt() == 200 ? result.getAsJsonObject("data") : null;
        } catch (Exception e) {
            System.err.println("chat server: no user for the token: " + e);
            return null;
        }
    }

    /**
     * Stores the message and hands it to every connection that has the chat open, the sender's
     * included; the others get it when they open the chat.
     */
    private void send(WebSocket conn, JsonObject user, JsonObject data, String method) {
        String chatNo = string(data, "chat_no");
        String type = string(data, "type");
        JsonObject msg = new JsonObject();
        msg.addProperty("chat_id", chatNo);
        msg.addProperty("type", type);
        msg.addProperty("content", string(data, "content"));
        msg.addProperty("uri", string(data, "uri"));
        if (type.equals("LINK")) {
            // a house card: uri is the house id, data its kind
            JsonObject house = new JsonObject();
            house.addProperty("id", string(data, "uri"));
            house.addProperty("type", string(data, "data"));
            house.addProperty("msg_code", "1");
            msg.add("data", house);
        } else {
            msg.addProperty("data", string(data, "data"));
        }
        msg.addProperty("user_id", string(user, "id"));
        msg.addProperty("user_nickname", string(user, "nickname"));
        msg.addProperty("user_avatar", string(user, "avatar"));
        msg.addProperty("msg_id", String.valueOf(++lastMsgId));
        msg.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        msg.addProperty("even_user_id", string(data, "event_user_id"));
        msg.addProperty("event_user_nickname", "");
        msg.addProperty("live_msg_tab", string(data, "live_msg_tab"));
        msg.addProperty("is_cache", "0");
        msg.addProperty("mic_undo", "0");
        JsonObject kept = new JsonObject();
        kept.addProperty("method", method);
        kept.add("msg", msg);
        List<JsonObject> chat = chat(chatNo);
        chat.add(kept);
        for (Map.Entry<WebSocket, JsonObject> open : users.entrySet()) {
            WebSocket other = open.getKey();
            if (other == conn || rooms.getOrDefault(other, new HashSet<>()).contains(chatNo)) {
                reply(other, 200, method, "", msg);
                delivered.put(chatNo + "/" + string(open.getValue(), "id"), chat.size());
            }
        }
    }

    /**
     * Every message of a chat, as {method, msg}.
     */
    public List<JsonObject> messages(String chatNo) {
        synchronized (lock) {
            return new ArrayList<>(chat(chatNo));
        }
    }

    private List<JsonObject> chat(String chatNo) {
        return messages.computeIfAbsent(chatNo, c -> new ArrayList<>());
    }

    /**
     * The messages of a chat that the user has not been given yet; they count as given now.
     */
    public List<JsonObject> missed(String chatNo, String userId) {
        synchronized (lock) {
            List<JsonObject> chat = chat(chatNo);
            int from = delivered.getOrDefault(chatNo + "/" + userId, 0);
            delivered.put(chatNo + "/" + userId, chat.size());
            return new ArrayList<>(chat.subList(from, chat.size()));
        }
    }

    private void reply(WebSocket conn, int code, String cmd, String msg, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("code", code);
        frame.addProperty("cmd", cmd);
        frame.addProperty("msg", msg);
        frame.add("data", data == null ? new JsonObject() : data);
        if (conn.isOpen()) {
            conn.send(gson.toJson(frame));
        }
    }

    /**
     * The chat number of a command, without its token.
     */
    private static JsonObject chatNoOf(JsonObject data) {
        JsonObject chat = new JsonObject();
        chat.add("chat_no", data.get("chat_no"));
        return chat;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
