package com.alribex.RealEstate;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.Backend;
import standin.backend.Store;

/**
 * The backend stand-in for the job tests: started once (per test class loader) on a free port,
 * with api.uri and wechat.api pointing at it, its data put back before each test. Call
 * {@link #start()} before the app's network classes load, e.g. in @BeforeClass.
 */
public final class TestBackend {

    private static Backend backend;
    /** The tables of the data file, as the backend started with them. */
    private static JsonObject seed;

    private TestBackend() {
    }

    public static synchronized Backend start() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
                seed = JsonParser.parseString(Files.readString(Paths.get(System.getProperty("api.data", "stubs/standin/backend/data.json"))))
                        .getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String uri = "http://127.0.0.1:" + backend.port() + "/";
            System.setProperty("api.uri", uri);
            System.setProperty("wechat.api", uri);
        }
        return backend;
    }

    /** Puts the backend's tables back as its data file has them: what earlier tests released, booked or changed is gone. */
    @SuppressWarnings("unchecked")
    public static void reset() {
        Store store = start().store();
        synchronized (store) {
            try {
                Field tables = Store.class.getDeclaredField("tables");
                tables.setAccessible(true);
                ((Map<String, List<JsonObject>>) tables.get(store)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                if (!"config".equals(table.getKey())) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        store.table(table.getKey()).add(row.getAsJsonObject().deepCopy());
                    }
                }
            }
        }
    }

    /** A copy of a table's rows as the backend now holds them. */
    public static List<JsonObject> rows(String table) {
        Store store = start().store();
        synchronized (store) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject row : store.table(table)) {
                copy.add(row.deepCopy());
            }
            return copy;
        }
    }

    /** The code last sent to the mobile (what the SMS would have shown), or null. */
    public static String lastCode(String mobile) {
        JsonObject row = row("sms_codes", "mobile", mobile);
        return row == null ? null : Store.str(row, "code");
    }

    /** Logs the mobile in through the backend's own calls; returns the user's token for the app to keep. */
    public static String login(String mobile) {
        post("extend/sendCode", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject reply = post("user/login", "{\"mobile\":\"" + mobile + "\",\"type\":\"1\",\"code\":\"" + lastCode(mobile) + "\"}");
        return reply.getAsJsonObject("data").get("token").getAsString();
    }

    /** The first row of the table whose key has the value, or null. */
    public static JsonObject row(String table, String key, String value) {
        for (JsonObject row : rows(table)) {
            if (row.has(key) && value.equals(row.get(key).getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** The page at the URL (one of the backend's h5 pages), as a web view would load it. */
    public static String page(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts a JSON body to a path of the backend; returns the envelope. */
    public static JsonObject post(String path, String json) {
        return post(path, json, null);
    }

    /** Posts as the user of the token, as the app does; returns the reply's data once the backend has taken it. */
    public static JsonElement call(String path, String json, String token) {
        JsonObject reply = post(path, json, token);
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("data");
    }

    private static JsonObject post(String path, String json, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + start().port() + "/" + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            if (token != null) {
                http.setRequestProperty("token", token);
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
