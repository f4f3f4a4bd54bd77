package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend stand-in's data: every top-level array of data.json is a table of rows (JSON objects
 * whose keys are the app's entity field names, plus ids that join them), "config" holds the
 * single objects (options, filter configs, company data). Calls read and change it in memory.
 * Helpers for the routes: look up by id, insert, filter by key, sort, page.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final JsonObject config;

    Store(JsonObject data) {
        JsonObject config = new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if ("config".equals(e.getKey())) {
                config = e.getValue().getAsJsonObject();
            } else {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            }
        }
        this.config = config;
    }

    public static Store load(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** The rows of a table (created empty on first use); changes go straight into the store. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonElement config(String key) {
        return config.get(key);
    }

    public JsonObject configObject(String key) {
        return config.getAsJsonObject(key);
    }

    /** The row whose id is the given one (compared as text), or null. */
    public JsonObject byId(String table, Object id) {
        return first(table, "id", id);
    }

    /** The row whose id is the given one, else a refusal with the message "not found". */
    public JsonObject require(String table, Object id) {
        JsonObject row = byId(table, id);
        if (row == null) {
            throw new Backend.Fail("数据不存在");
        }
        return row;
    }

    public JsonObject first(String table, String key, Object value) {
        for (JsonObject row : table(table)) {
            if (is(row, key, value)) {
                return row;
            }
        }
        return null;
    }

    /** Rows of a table whose key holds the value (as text). */
    public List<JsonObject> where(String table, String key, Object value) {
        return filter(table(table), r -> is(r, key, value));
    }

    /**
     * Adds the row with the next free id of its table and the creation time; returns it. A table
     * named in config "id_start" numbers its rows from that start, so that the three kinds of
     * listing (which my listings and the entrust letters take together) don't share ids.
     */
    public JsonObject insert(String table, JsonObject row) {
        JsonObject starts = config.getAsJsonObject("id_start");
        long id = starts != null && starts.has(table) ? starts.get(table).getAsLong() - 1 : 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, num(r, "id"));
        }
        row.addProperty("id", id + 1);
        if (!row.has("create_time")) {
            row.addProperty("create_time", now());
        }
        table(table).add(row);
        return row;
    }

    /** A number kept in the store's "sequences" table, one higher on each call. */
    public long next(String name) {
        JsonObject seq = first("sequences", "name", name);
        if (seq == null) {
            seq = new JsonObject();
            seq.addProperty("name", name);
            seq.addProperty("value", 0);
            table("sequences").add(seq);
        }
        long value = num(seq, "value") + 1;
        seq.addProperty("value", value);
        return value;
    }

    /** Unix time in seconds, as the app's date helpers read it. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- helpers on rows and lists ----

    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject row, String key) {
        try {
            return Math.round(Double.parseDouble(str(row, key)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean is(JsonObject row, String key, Object value) {
        return value != null && str(row, key).equals(String.valueOf(value));
    }

    public static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (keep.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Keeps the rows whose key holds one of the comma-separated values; an empty value keeps all. */
    public static List<JsonObject> filterIn(List<JsonObject> rows, String key, String values) {
        if (values == null || values.isEmpty()) {
            return rows;
        }
        List<String> wanted = java.util.Arrays.asList(values.split(","));
        return filter(rows, r -> wanted.contains(str(r, key)));
    }

    /** Keeps the rows whose number at key lies in [min, max]; a bound below 0 is open. */
    public static List<JsonObject> filterRange(List<JsonObject> rows, String key, double min, double max) {
        return filter(rows, r -> {
            double v = Double.parseDouble("0" + str(r, key).replaceAll("[^0-9.]", ""));
            return (min < 0 || v >= min) && (max < 0 || v <= max);
        });
    }

    /** Keeps the rows where one of the keys contains the text; an empty text keeps all. */
    public static List<JsonObject> filterText(List<JsonObject> rows, String text, String... keys) {
        if (text == null || text.isEmpty()) {
            return rows;
        }
        return filter(rows, r -> {
            for (String key : keys) {
                if (str(r, key).contains(text)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Sorts a copy by the number at key. */
    public static List<JsonObject> sort(List<JsonObject> rows, String key, boolean descending) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> by = Comparator.comparingDouble(r -> Double.parseDouble("0" + str(r, key).replaceAll("[^0-9.]", "")));
        out.sort(descending ? by.reversed() : by);
        return out;
    }

    /** The rows from offset start, at most limit of them. */
    public static List<JsonObject> page(List<JsonObject> rows, int start, int limit) {
        int from = Math.min(Math.max(start, 0), rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(limit, 0))));
    }

    /** A copy of the row without the given keys (e.g. a password). */
    public static JsonObject without(JsonObject row, String... keys) {
        JsonObject copy = row.deepCopy();
        for (String key : keys) {
            copy.remove(key);
        }
        return copy;
    }
}
