package standin.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Collections;

/**
 * Backend stand-in, account area: SMS code (printed to the log in the SMS gateway's place),
 * log-in, token renewal, the user record. Users are rows of "users" (keys as entity.User's
 * fields; "token" is the current one), sent codes rows of "sms_codes".
 */
class AccountRoutes implements Backend.Area {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend b) {
        b.route("extend/sendCode", this::sendCode);
        b.route("Extend/validateCode", c -> {
            checkCode(c, c.need("mobile", "请输入手机号"), c.str("code"));
            return Collections.emptyList();
        });
        b.route("user/login", this::login);
        b.route("user/f5Token", c -> {
            JsonObject user = c.user();
            user.addProperty("token", newToken());
            return Store.str(user, "token");
        });
        b.route("Extend/getLoginDeviceNumber", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("device_number", String.valueOf(c.store.next("device_number")));
            return o;
        });
        b.route("User/getUserInfo", c -> view(c.user()));
        b.route("User/userNumberInfo", c -> {
            long id = c.userId();
            JsonObject o = new JsonObject();
            o.addProperty("collection_num", c.store.where("collections", "user_id", id).size());
            o.addProperty("browse_num", c.store.where("browse_records", "user_id", id).size());
            o.addProperty("reserve_num", c.store.where("reserves", "user_id", id).size());
            o.addProperty("order_num", c.store.where("orders", "user_id", id).size());
            return o;
        });
    }

    private Object sendCode(Call c) {
        String mobile = c.need("mobile", "请输入手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject row = c.store.first("sms_codes", "mobile", mobile);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("mobile", mobile);
            c.store.table("sms_codes").add(row);
        }
        row.addProperty("code", code);
        row.addProperty("time", Store.now());
        System.out.println("[sms] code for " + mobile + ": " + code);
        return new Backend.Reply(Collections.emptyList(), "验证码已发送", null);
    }

    /** The code last sent to the mobile must match; else the refusal the app shows. */
    static JsonObject checkCode(Call c, String mobile, String code) {
        JsonObject row = c.store.first("sms_codes", "mobile", mobile);
        if (row == null || code.isEmpty() || !Store.is(row, "code", code)) {
            throw new Backend.Fail("验证码错误");
        }
        return row;
    }

    /** type "2" logs in with the password (in "code"); any other type with the SMS code. */
    private Object login(Call c) {
        String mobile = c.need("mobile", "请输入手机号");
        JsonObject user = c.store.first("users", "mobile", mobile);
        if ("2".equals(c.str("type"))) {
            if (user == null || Store.str(user, "password").isEmpty() || !Store.is(user, "password", c.str("code"))) {
                throw new Backend.Fail("账号或密码错误");
            }
        } else {
            c.store.table("sms_codes").remove(checkCode(c, mobile, c.str("code")));
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("avatar", "");
            user.addProperty("is_password", 0);
            user.addProperty("is_middleman_landlord", "1");
            c.store.insert("users", user);
            CouponRoutes.welcome(c.store, user);
        }
        user.addProperty("device_type", c.str("device_type"));
        user.addProperty("device_number", c.str("device_number"));
        user.addProperty("token", newToken());
        return new Backend.Reply(view(user), "登录成功", null);
    }

    static String newToken() {
        return new java.math.BigInteger(128, RANDOM).toString(16);
    }

    /** The user as the app reads it: the row without the password. */
    static JsonObject view(JsonObject user) {
        return Store.without(user, "password");
    }
}
