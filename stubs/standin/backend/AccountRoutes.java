package standin.backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Backend stand-in, account area: SMS code (printed to the log in the SMS gateway's place),
 * log-in, WeChat log-in (a user's WeChat "unionid" bound to the mobile), token renewal, the user
 * record. Users are rows of "users" (keys as entity.User's fields; "token" is the current one,
 * "unionid" the bound WeChat), sent codes rows of "sms_codes".
 * Also WeChat's own OAuth, which the app calls at the wechat.api setting: see {@link #weChat}.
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
        b.route("user/threeLogin", this::threeLogin);
        b.route("user/threeLoginMobile", this::threeLoginMobile);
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
        return loggedIn(c, user == null ? newUser(c, mobile) : user);
    }

    /** A user's first log-in: the new user of the mobile, with the new user's coupons. */
    private static JsonObject newUser(Call c, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.addProperty("avatar", "");
        user.addProperty("is_password", 0);
        user.addProperty("is_middleman_landlord", "1");
        c.store.insert("users", user);
        CouponRoutes.welcome(c.store, user);
        return user;
    }

    /** The user logged in on the calling device, with a new token. */
    private static Backend.Reply loggedIn(Call c, JsonObject user) {
        user.addProperty("device_type", c.str("device_type"));
        user.addProperty("device_number", c.str("device_number"));
        user.addProperty("token", newToken());
        return new Backend.Reply(view(user), "登录成功", null);
    }

    /** WeChat log-in: the user the unionid is bound to, logged in; none yet: no data, the app asks for a mobile. */
    private Object threeLogin(Call c) {
        JsonObject user = c.store.first("users", "unionid", c.need("unionid", "微信授权失败"));
        return user == null ? new Backend.Reply(null, "请绑定手机号", null) : loggedIn(c, user);
    }

    /**
     * A WeChat not bound yet: once the mobile's SMS code checks (as user/login checks it), the
     * unionid is bound to the mobile's user (a new user if the mobile has none), who is logged in.
     */
    private Object threeLoginMobile(Call c) {
        String unionid = c.need("unionid", "微信授权失败");
        String mobile = c.need("mobile", "请输入手机号");
        c.store.table("sms_codes").remove(checkCode(c, mobile, c.str("code")));
        JsonObject user = c.store.first("users", "mobile", mobile);
        if (user == null) {
            user = newUser(c, mobile);
        }
        user.addProperty("unionid", unionid);
        return loggedIn(c, user);
    }

    // ---- WeChat's OAuth ----
    // Stands in for WeChat's sign-in service (api.weixin.qq.com: sns/oauth2/access_token,
    // sns/userinfo), which the app calls at the wechat.api setting (GET, query parameters) and
    // whose JSON it reads as is (WeBean, WePresonInfo). No WeChat accounts: the code WeChat's app
    // hands over (SendAuth.Resp.code) names the WeChat user, and the token, openid, unionid and
    // profile are derived from it (the same code is the same WeChat user). Errors in WeChat's shape.

    /** WeChat's answer to the sns/ path with the query (as sent, URL-encoded). */
    static JsonObject weChat(String path, String query) {
        Map<String, String> q = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        JsonObject o = new JsonObject();
        if ("sns/oauth2/access_token".equals(path)) {
            String code = q.getOrDefault("code", "");
            if (code.isEmpty()) {
                return weChatError(40029, "invalid code");
            }
            String id = weChatId(code);
            o.addProperty("access_token", "token-" + id);
            o.addProperty("openid", "openid-" + id);
        } else if ("sns/userinfo".equals(path)) {
            String openid = q.getOrDefault("openid", "");
            String id = openid.replaceFirst("^openid-", "");
            if (!openid.matches("openid-[0-9a-f]{24}") || !("token-" + id).equals(q.get("access_token"))) {
                return weChatError(40001, "invalid credential, access_token is invalid or not latest");
            }
            o.addProperty("openid", openid);
            o.addProperty("nickname", "微信用户" + id.substring(0, 4));
            o.addProperty("headimgurl", "");
            o.addProperty("unionid", "unionid-" + id);
        } else {
            return weChatError(40066, "invalid url");
        }
        return o;
    }

    /** The WeChat user a code names: a hash of the code. */
    private static String weChatId(String code) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, hash)).substring(0, 24);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject weChatError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    static String newToken() {
        return new java.math.BigInteger(128, RANDOM).toString(16);
    }

    /** The user as the app reads it: the row without the password. */
    static JsonObject view(JsonObject user) {
        return Store.without(user, "password");
    }
}
