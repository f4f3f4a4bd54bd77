package com.alribex.RealEstate;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;
import standin.backend.Store;

/**
 * The backend stand-in for the job tests: started once (per test class loader) on a free port,
 * with api.uri and wechat.api pointing at it. Call {@link #start()} before the app's network
 * classes load, e.g. in @BeforeClass.
 */
public final class TestBackend {

    private static Backend backend;

    private TestBackend() {
    }

    public static synchronized Backend start() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String uri = "http://127.0.0.1:" + backend.port() + "/";
            System.setProperty("api.uri", uri);
            System.setProperty("wechat.api", uri);
        }
        return backend;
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
        for (JsonObject row : rows("sms_codes")) {
            if (mobile.equals(Store.str(row, "mobile"))) {
                return Store.str(row, "code");
            }
        }
        return null;
    }

    /** Logs the mobile in through the backend's own calls; returns the user's token for the app to keep. */
    public static String login(String mobile) {
        post("extend/sendCode", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject reply = post("user/login", "{\"mobile\":\"" + mobile + "\",\"type\":\"1\",\"code\":\"" + lastCode(mobile) + "\"}");
        return reply.getAsJsonObject("data").get("token").getAsString();
    }

    /** Posts a JSON body to a path of the backend; returns the envelope. */
    public static JsonObject post(String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + start().port() + "/" + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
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
