package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * Backend stand-in, coupon area. Rows of "coupons" belong to a mobile ("owner"; a coupon can be
 * given to a number that has no user yet), status 1 = unused, 2 = used, 3 = given away;
 * "first" = 1 until the new-user pop-up has shown it. "coupon_reminds" holds the notices of
 * received coupons, shown once.
 */
class CouponRoutes implements Backend.Area {

    @Override
    public void register(Backend b) {
        b.route("user/isFirstDiscount", c -> {
            List<JsonObject> fresh = Store.filter(mine(c), r -> Store.is(r, "first", 1));
            for (JsonObject coupon : fresh) {
                coupon.addProperty("first", 0);
            }
            return fresh;
        });
        b.route("user/couponListNum", c -> {
            JsonObject o = new JsonObject();
            for (int status = 1; status <= 3; status++) {
                o.addProperty("status" + status, String.valueOf(Store.filterIn(mine(c), "status", String.valueOf(status)).size()));
            }
            return o;
        });
        b.route("user/couponList", c -> c.page(Store.sort(Store.filterIn(mine(c), "status", c.str("type")), "create_time", true)));
        b.route("user/getRemindCoupon", c -> {
            JsonObject remind = c.store.first("coupon_reminds", "mobile", Store.str(c.user(), "mobile"));
            if (remind == null) {
                return new JsonObject();
            }
            c.store.table("coupon_reminds").remove(remind);
            return remind;
        });
        b.route("user/setRemindCoupon", this::give);
    }

    private static List<JsonObject> mine(Call c) {
        return c.store.where("coupons", "owner", Store.str(c.user(), "mobile"));
    }

    /** Gives an unused coupon of the user to the mobile: it becomes theirs, with a notice. */
    private Object give(Call c) {
        JsonObject user = c.user();
        String mobile = c.need("mobile", "请输入手机号");
        JsonObject coupon = c.store.require("coupons", c.str("id"));
        if (!Store.is(coupon, "owner", Store.str(user, "mobile")) || !Store.is(coupon, "status", 1)) {
            throw new Backend.Fail("该优惠券不可赠送");
        }
        if (Store.is(user, "mobile", mobile)) {
            throw new Backend.Fail("不能赠送给自己");
        }
        JsonObject friend = c.store.first("users", "mobile", mobile);
        coupon.addProperty("status", 3);
        coupon.addProperty("to_name", friend == null ? mobile : Store.str(friend, "nickname"));
        JsonObject given = new JsonObject();
        given.addProperty("owner", mobile);
        given.add("title", coupon.get("title"));
        given.add("money", coupon.get("money"));
        given.addProperty("status", 1);
        c.store.insert("coupons", given);
        JsonObject remind = new JsonObject();
        remind.addProperty("mobile", mobile);
        remind.add("nickname", user.get("nickname"));
        remind.add("title", coupon.get("title"));
        remind.add("money", coupon.get("money"));
        c.store.table("coupon_reminds").add(remind);
        return new Backend.Reply(Collections.emptyList(), "赠送成功", null);
    }

    /** A new user's coupons (config "new_user_coupons"), shown once by isFirstDiscount. */
    static void welcome(Store store, JsonObject user) {
        for (JsonElement e : store.config("new_user_coupons").getAsJsonArray()) {
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            coupon.add("owner", user.get("mobile"));
            coupon.addProperty("status", 1);
            coupon.addProperty("first", 1);
            store.insert("coupons", coupon);
        }
    }
}
