package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * One call to the backend stand-in: the body's keys, the caller's token (header "token", set by
 * the app's HeaderInterceptor) and the store, with the helpers every route needs.
 */
public class Call {

    public final Store store;
    public final JsonObject body;
    private final String token;

    Call(Backend backend, String token, JsonObject body) {
        this.store = backend.store();
        this.token = token;
        this.body = body;
    }

    /** The body's value at key as text; "" when it is absent. */
    public String str(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int num(String key, int otherwise) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The body's value at key; refused with the message when it is absent or empty. */
    public String need(String key, String msg) {
        String value = str(key);
        if (value.isEmpty()) {
            throw new Backend.Fail(msg);
        }
        return value;
    }

    /** The user whose token came with the call, or null. */
    public JsonObject userOrNull() {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return store.first("users", "token", token);
    }

    /** The user whose token came with the call; else the log-in-expired refusal (1002). */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new Backend.Fail(Backend.EXPIRED, "登录已过期，请重新登录");
        }
        return user;
    }

    /** The user's id, for rows that belong to a user ("user_id"). */
    public long userId() {
        return Store.num(user(), "id");
    }

    /** The page the body asks for: offset "start" (default 0), "limit" rows (default 10). */
    public List<JsonObject> page(List<JsonObject> rows) {
        return Store.page(rows, num("start", 0), num("limit", 10));
    }

    /** The city the call is about: body "city", else the user's city, else the configured one. */
    public String city() {
        String city = str("city");
        JsonObject user = userOrNull();
        if (city.isEmpty() && user != null) {
            city = Store.str(user, "city_id");
        }
        return city.isEmpty() ? store.config("default_city").getAsString() : city;
    }
}
