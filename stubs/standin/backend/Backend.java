package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import standin.chat.ChatServer;

/**
 * Stand-in for the app's backend (the server behind network/HheApi): a small HTTP server on
 * 127.0.0.1 that answers the app's calls (POST, JSON body, envelope {code, msg, data}; 200 =
 * success, 1002 = log-in expired) from an in-memory {@link Store} loaded from data.json.
 * It also takes the file uploads that would go to cloud storage (POST upload/file) and serves
 * them back (GET uploads/...), serves the placeholder pictures the data names (GET img/..., the files
 * in img/ beside the data file), and answers WeChat's OAuth calls (GET sns/..., AccountRoutes.weChat).
 *
 * Routes: each area registers its paths in its own class, listed in {@link #AREAS}.
 * Run alone: port from -Dapi.port (default 8360), data file from -Dapi.data, with the chat server at
 * the ws.server setting.
 */
public class Backend {

    /** Log-in expired or missing. */
    public static final int EXPIRED = 1002;
    /** Any other refusal; msg says why. */
    public static final int FAIL = 400;

    /** One place that lists every area's routes. */
    static final Area[] AREAS = {
            new AccountRoutes(),
            new HomeRoutes(),
            new CouponRoutes(),
            new BrowseRoutes(),
            new VillageRoutes(),
            new RentRoutes(),
            new MineRoutes(),
            new ReleaseRoutes(),
            new ChatRoutes(),
    };

    public interface Route {
        Object handle(Call call);
    }

    public interface Area {
        void register(Backend backend);
    }

    /** A refusal: answered as {code, msg} with HTTP 200, as the app's converter expects. */
    public static class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        /** A refusal whose data the app reads (RequestCodeException.getData()). */
        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        public Fail(String msg) {
            this(FAIL, msg);
        }
    }

    /** A success with another msg than the default, or with the paged envelope's ext. */
    public static class Reply {
        final Object data;
        final String msg;
        final Object ext;

        public Reply(Object data, String msg, Object ext) {
            this.data = data;
            this.msg = msg;
            this.ext = ext;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Store store;
    private HttpServer server;
    /** The img/ directory beside the data file: the pictures the data names. */
    private Path pictures;

    public Backend(Store store) {
        this.store = store;
        for (Area area : AREAS) {
            area.register(this);
        }
    }

    /** Registers a path as written in HheApi; matched without regard to case. */
    public void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    public Store store() {
        return store;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1 at the port (0 = a free one), with the data file of api.data. */
    public static Backend start(int port) throws IOException {
        String data = System.getProperty("api.data", "stubs/standin/backend/data.json");
        Backend backend = new Backend(Store.load(data));
        backend.pictures = Paths.get(data).resolveSibling("img");
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::exchange);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        Backend backend = startWithChat();
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port() + "/");
        System.out.println("chat server on " + System.getProperty("ws.server", ChatServer.DEFAULT_ADDRESS));
    }

    /**
     * Starts the backend at the api.port setting and, in the same JVM, the chat server it reads the
     * missed messages from, at the ws.server setting.
     */
    public static Backend startWithChat() throws IOException, InterruptedException {
        Backend backend = start(Integer.getInteger("api.port", 8360));
        ChatRoutes.chatServer(ChatServer.start(URI.create(System.getProperty("ws.server", ChatServer.DEFAULT_ADDRESS)).getPort()));
        return backend;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.startsWith("sns/")) {
                // WeChat's OAuth: WeChat's own JSON, no envelope
                JsonObject answer = AccountRoutes.weChat(path, ex.getRequestURI().getRawQuery());
                log(path, answer.has("errcode") ? answer.get("errcode").getAsInt() : 200);
                send(ex, 200, GSON.toJson(answer), "application/json");
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("uploads/")) {
                byte[] file;
                synchronized (store) {
                    file = uploads.get(path);
                }
                if (file == null) {
                    send(ex, 404, "", "text/plain");
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, file, type == null ? "application/octet-stream" : type);
                }
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("img/")) {
                Path file = pictures.resolve(path.substring(4));
                if (!Files.isRegularFile(file)) {
                    send(ex, 404, "", "text/plain");
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, Files.readAllBytes(file), type == null ? "application/octet-stream" : type);
                }
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("h5/")) {
                String query = ex.getRequestURI().getQuery();
                String html;
                synchronized (store) {
                    html = H5Pages.page(store, path.substring(3), query == null ? "" : query.replaceFirst("^[^=]*=", ""));
                }
                send(ex, html == null ? 404 : 200, html == null ? "" : html, "text/html");
            } else if ("upload/file".equalsIgnoreCase(path)) {
                send(ex, 200, GSON.toJson(envelope(200, "success", upload(ex, body), null)), "application/json");
            } else {
                Route route = routes.get(path.toLowerCase());
                if (route == null) {
                    log(path, 404);
                    send(ex, 404, GSON.toJson(envelope(404, "no such endpoint: " + path, null, null)), "application/json");
                    return;
                }
                JsonObject envelope;
                synchronized (store) {
                    envelope = answer(route, new Call(this, ex.getRequestHeaders().getFirst("token"), parse(body)));
                }
                log(path, envelope.get("code").getAsInt());
                send(ex, 200, GSON.toJson(envelope), "application/json");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, GSON.toJson(envelope(500, String.valueOf(e), null, null)), "application/json");
        }
    }

    private static JsonObject answer(Route route, Call call) {
        try {
            Object data = route.handle(call);
            if (data instanceof Reply) {
                Reply reply = (Reply) data;
                return envelope(200, reply.msg, reply.data, reply.ext);
            }
            return envelope(200, "success", data, null);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), f.data, null);
        }
    }

    private static JsonObject envelope(int code, String msg, Object data, Object ext) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        if (ext != null) {
            o.add("ext", GSON.toJsonTree(ext));
        }
        return o;
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Keeps the multipart field "file"; answers its path under this server, as the app stores it. */
    private String upload(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            throw new IllegalArgumentException("multipart body expected");
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"file\"")) {
                continue;
            }
            String head = part.substring(0, split);
            String ext = "";
            int name = head.indexOf("filename=\"");
            if (name >= 0) {
                String file = head.substring(name + 10, head.indexOf('"', name + 10));
                ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : "";
            }
            String content = part.substring(split + 4, part.length() - 2);
            synchronized (store) {
                String path = "uploads/" + (uploads.size() + 1) + "-" + Long.toHexString(System.nanoTime()) + ext;
                uploads.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
                log("upload/file " + path, 200);
                return path;
            }
        }
        throw new IllegalArgumentException("no field \"file\" in the upload");
    }

    private static void log(String path, int code) {
        System.out.println("[backend] " + path + " -> " + code);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String text, String type) throws IOException {
        send(ex, status, text.getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
