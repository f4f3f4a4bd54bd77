/*
 * Registers the "mine" endpoints over rows in the shared store, with orders going from
 * orderSeeHome (status 1, the configured fee) through orderPay, orderComment (which needs status 3
 * and sets 4) and orderDel (which needs status 4 or 6). orderPay moves an order to status 2 only
 * when a coupon leaves nothing to pay. The order and code helpers throw Backend.Fail for a missing
 * or foreign order or a wrong SMS code, and the routes rely on that throw to stop before any
 * change. orderView, listing and browseRecords build their rows from BrowseRoutes and RentRoutes
 * helpers, and viewed is the hook the detail routes call to record browsing history.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, "mine" area: viewing orders (made by a reservation, paid, evaluated, deleted),
 * complaints, sharing and invitations, the profile and account (nickname, avatar, password, phone,
 * log-out, cancellation), help and feedback, browsing history, buy/rent demands and the
 * room-viewing card.
 * Tables: orders (order_no, user_id, type 1 second-hand / 2 rent / 3 new, house_id, auser_id,
 * status 1 to pay / 2 to view / 3 viewed / 4 evaluated / 6 cancelled, money, pay_money, ...),
 * complaints, shares, feedbacks, browse_records (user_id, style, house_id, create_time), demands,
 * housing_demands (one room-viewing card a user). No payment channel is reachable: orderPay hands
 * out the channel's parameters and the order stays unpaid, unless a coupon covers the whole fee.
 */
class MineRoutes implements Backend.Area {

    private static final String[] STATUS_TAGS = {"", "待支付", "待看房", "已完成", "已完成", "", "已取消"};
    /** The listing table of each order type. */
    private static final String[] ORDER_TABLES = {"", "second_houses", "rent_houses", "new_houses"};
    private static final long SHARE_SECONDS = 24 * 3600;

    @Override
    public void register(Backend b) {
        b.route("home/orderSeeHome", this::orderSeeHome);
        b.route("User/orderHomeList", c -> {
            String status = c.str("status");
            List<JsonObject> rows = c.store.where("orders", "user_id", c.userId());
            if ("3".equals(status)) {
                rows = Store.filterIn(rows, "status", "3,4");
            } else if (!status.isEmpty() && !"0".equals(status)) {
                rows = Store.filterIn(rows, "status", status);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : c.page(Store.sort(rows, "create_time", true))) {
                out.add(orderView(c, order));
            }
            return out;
        });
        b.route("User/orderHomeView", c -> orderView(c, order(c)));
        b.route("User/orderDel", c -> {
            JsonObject order = order(c);
            if (!Store.is(order, "status", 4) && !Store.is(order, "status", 6)) {
                throw new Backend.Fail("该订单不能删除");
            }
            c.store.table("orders").remove(order);
            return new Backend.Reply(Collections.emptyList(), "删除成功", null);
        });
        b.route("User/orderPay", this::orderPay);
        b.route("extend/orderCommentLabel", c -> labels(c, null));
        b.route("User/orderComment", c -> {
            JsonObject order = order(c);
            if (!Store.is(order, "status", 3)) {
                throw new Backend.Fail("该订单不能评价");
            }
            if (c.str("lid").isEmpty() && c.str("content").trim().isEmpty()) {
                throw new Backend.Fail("标签和内容最少有一个");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("content", c.str("content"));
            comment.addProperty("lid", c.str("lid"));
            comment.addProperty("create_time", String.valueOf(Store.now()));
            order.add("comment", comment);
            order.addProperty("status", 4);
            return new Backend.Reply(Collections.emptyList(), "评价成功", null);
        });
        b.route("user/complaintSalesman", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", c.userId());
            row.addProperty("auser_id", c.str("auser_id"));
            row.addProperty("type", c.need("type", "请选择投诉类型"));
            row.addProperty("content", c.need("content", "请补充投诉原因"));
            row.addProperty("order_id", c.str("order_id"));
            c.store.insert("complaints", row);
            return new Backend.Reply(Collections.emptyList(), "提交成功", null);
        });

        b.route("Extend/helpDiscount", c -> c.store.config("help_discount").getAsString());
        b.route("User/shareCoupon", c -> {
            JsonObject share = share(c);
            if (share == null) {
                share = new JsonObject();
                share.addProperty("user_id", c.userId());
                share.addProperty("helpers", 0);
                c.store.insert("shares", share);
            }
            return Store.str(share, "id");
        });
        b.route("User/shareCouponStatus", c -> {
            JsonObject share = share(c);
            int need = c.store.config("help_need").getAsInt();
            String money = c.store.config("help_discount").getAsString();
            JsonObject o = new JsonObject();
            if (share == null) {
                o.addProperty("msg", "邀请" + need + "位好友助力，即可获得" + money + "元看房券");
                o.addProperty("button", "立即分享");
                o.addProperty("time", 0);
            } else {
                long helpers = Store.num(share, "helpers");
                o.addProperty("msg", "已有" + helpers + "位好友助力，还差" + Math.max(0, need - helpers) + "位");
                o.addProperty("info", "助力结束前邀请好友完成助力");
                o.addProperty("button", "继续分享");
                o.addProperty("time", Store.num(share, "create_time") + SHARE_SECONDS - Store.now());
            }
            return o;
        });
        b.route("Extend/helpNewDiscount", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("new_help_discount", c.store.config("help_new_discount").getAsString());
            o.addProperty("new_help_discount_num", String.valueOf(c.store.where("users", "inviter_id", c.userId()).size()));
            return o;
        });
        b.route("Extend/helpNewList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject friend : c.page(Store.sort(c.store.where("users", "inviter_id", c.userId()), "create_time", true))) {
                JsonObject o = new JsonObject();
                o.add("nickname", friend.get("nickname"));
                o.add("avatar", friend.get("avatar"));
                o.add("p_discount", c.store.config("help_new_discount"));
                out.add(o);
            }
            return out;
        });
        b.route("extend/getInviteCode", c -> {
            // The user's invite code is made once and kept; the app shows the image at this path.
            JsonObject user = c.user();
            if (Store.str(user, "invite_code").isEmpty()) {
                user.addProperty("invite_code", String.format("I%05d", Store.num(user, "id")));
            }
            return "uploads/invite-" + Store.str(user, "invite_code") + ".png";
        });

        b.route("user/editUserInfo", c -> {
            JsonObject user = c.user();
            String key = c.need("key", "参数错误");
            String value = c.str("value");
            if ("nickname".equals(key)) {
                if (value.trim().length() < 2 || value.length() > 24) {
                    throw new Backend.Fail("请输入2-24个字符");
                }
            } else if (!"avatar".equals(key) || value.isEmpty()) {
                throw new Backend.Fail("参数错误");
            }
            user.addProperty(key, value);
            return new Backend.Reply(value, "修改成功", null);
        });
        b.route("User/resetPassword", this::resetPassword);
        b.route("user/editMobile", c -> {
            JsonObject user = c.user();
            String mobile = c.need("mobile", "请输入手机号");
            JsonObject owner = c.store.first("users", "mobile", mobile);
            if (owner != null && owner != user) {
                throw new Backend.Fail("该手机号已被注册");
            }
            JsonObject oldCode = code(c, Store.str(user, "mobile"), c.str("code"));
            JsonObject newCode = code(c, mobile, c.str("new_code"));
            c.store.table("sms_codes").removeAll(Arrays.asList(oldCode, newCode));
            user.addProperty("mobile", mobile);
            return new Backend.Reply(Collections.emptyList(), "修改成功", null);
        });
        b.route("user/loginout", c -> {
            c.user().remove("token");
            return new Backend.Reply(Collections.emptyList(), "退出成功", null);
        });
        b.route("user/cancellationSet", c -> {
            c.store.table("users").remove(c.user());
            return new Backend.Reply(Collections.emptyList(), "账号已注销", null);
        });

        b.route("Extend/getHelpMsg", c -> {
            JsonElement list = c.store.configObject("help_questions").get(c.str("type"));
            JsonObject o = new JsonObject();
            o.add("list", list == null ? new JsonArray() : list);
            return o;
        });
        b.route("Extend/addFeedback", c -> {
            JsonObject row = new JsonObject();
            JsonObject user = c.userOrNull();
            row.addProperty("user_id", user == null ? "" : Store.str(user, "id"));
            row.addProperty("remake", c.need("remake", "请选择反馈类型"));
            row.addProperty("content", c.need("content", "反馈内容不能为空"));
            row.addProperty("mobile", c.need("mobile", "请输入手机号"));
            row.addProperty("img", c.str("img"));
            c.store.insert("feedbacks", row);
            return new Backend.Reply(Collections.emptyList(), "提交成功", null);
        });

        b.route("user/browseRecords", this::browseRecords);

        b.route("extend/setDemand", c -> {
            JsonObject user = c.userOrNull();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user == null ? "" : Store.str(user, "id"));
            row.addProperty("type", c.need("type", "参数错误"));
            row.addProperty("min_money", c.need("min_money", "请输入最低价格"));
            row.addProperty("max_money", c.need("max_money", "请输入最高价格"));
            row.addProperty("room", c.need("room", "请选择您想住几居室"));
            row.addProperty("area", c.need("area", "请输入您想居住的区域或小区"));
            String mobile = c.str("mobile").isEmpty() && user != null ? Store.str(user, "mobile") : c.need("mobile", "请输入手机号");
            row.addProperty("mobile", mobile);
            c.store.insert("demands", row);
            return new Backend.Reply(Collections.emptyList(), "提交成功，置业顾问会尽快与您联系", null);
        });
        b.route("user/getHousingDemand", c -> {
            JsonObject card = c.store.first("housing_demands", "user_id", c.userId());
            if (card == null) {
                return null;
            }
            JsonObject o = Store.without(card, "user_id");
            o.addProperty("area_name", areaName(c, Store.str(card, "style"), Store.str(card, "area_id")));
            return o;
        });
        b.route("user/setHousingDemand", c -> {
            long userId = c.userId();
            JsonObject card = c.store.first("housing_demands", "user_id", userId);
            if (card == null) {
                card = new JsonObject();
                card.addProperty("user_id", userId);
                c.store.insert("housing_demands", card);
            }
            for (String key : new String[]{"min_money", "max_money", "type", "style", "area_id", "room", "measure",
                    "preference", "objective", "plan", "content"}) {
                card.addProperty(key, c.str(key));
            }
            return new Backend.Reply(Collections.emptyList(), "提交成功", null);
        });
    }

    /** A viewing booked on a listing becomes an order to pay: the viewing fee of config "service_charge". */
    private Object orderSeeHome(Call c) {
        JsonObject user = c.user();
        String type = c.need("type", "参数错误");
        int t = Integer.parseInt(type);
        if (t < 1 || t > 3) {
            throw new Backend.Fail("参数错误");
        }
        JsonObject house = c.store.require(ORDER_TABLES[t], c.str("id"));
        JsonObject order = new JsonObject();
        order.addProperty("order_no", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", c.store.next("order_no")));
        order.add("user_id", user.get("id"));
        order.addProperty("type", type);
        order.add("house_id", house.get("id"));
        order.addProperty("auser_id", c.str("auser_id").isEmpty() ? Store.str(house, "auser_id") : c.str("auser_id"));
        order.addProperty("name", c.need("name", "请填写称呼"));
        order.addProperty("user_mobile", c.need("mobile", "请输入手机号"));
        order.addProperty("day", c.str("day"));
        order.addProperty("time", c.str("time"));
        order.addProperty("status", 1);
        String fee = c.store.config("service_charge").getAsString();
        order.addProperty("money", fee);
        order.addProperty("pay_money", fee);
        order.addProperty("is_money", "0");
        order.addProperty("free_money", "0");
        order.addProperty("coupon_id", 0);
        order.addProperty("coupon_money", "0");
        c.store.insert("orders", order);
        return new Backend.Reply(Collections.emptyList(), "预约成功，请支付看房服务费", null);
    }

    /** The caller's order named by order_no. */
    private static JsonObject order(Call c) {
        JsonObject order = c.store.first("orders", "order_no", c.need("order_no", "参数错误"));
        if (order == null || !Store.is(order, "user_id", c.userId())) {
            throw new Backend.Fail("订单不存在");
        }
        return order;
    }

    /** The order as the list and the detail read it: the agent, the listing and the evaluation. */
    private static JsonObject orderView(Call c, JsonObject order) {
        JsonObject o = Store.without(order, "user_id", "comment");
        int status = (int) Store.num(order, "status");
        o.addProperty("status_tag", STATUS_TAGS[status]);
        // the slot booked, shown after the day (约看时间：day time)
        o.addProperty("time", RentRoutes.slot(order));
        JsonObject agent = c.store.byId("users", Store.str(order, "auser_id"));
        o.addProperty("nickname", agent == null ? "" : Store.str(agent, "nickname"));
        o.addProperty("avatar", agent == null ? "" : Store.str(agent, "avatar"));
        o.addProperty("mobile", agent == null ? "" : Store.str(agent, "mobile"));
        String type = Store.str(order, "type");
        JsonObject house = c.store.byId(ORDER_TABLES[Integer.parseInt(type)], Store.str(order, "house_id"));
        o.add("list", house == null ? new JsonObject() : listing(c, type, house));
        JsonObject comment = new JsonObject();
        JsonObject kept = order.getAsJsonObject("comment");
        comment.addProperty("content", kept == null ? "" : Store.str(kept, "content"));
        comment.addProperty("create_time", kept == null ? "" : Store.str(kept, "create_time"));
        comment.add("list", Backend.GSON.toJsonTree(labels(c, kept == null ? "" : Store.str(kept, "lid"))));
        o.add("comment", comment);
        return o;
    }

    /** A listing as the list screens show it, with the keys the order screens read as well. */
    static JsonObject listing(Call c, String type, JsonObject house) {
        List<JsonObject> one = Collections.singletonList(house);
        JsonObject o = "3".equals(type) ? BrowseRoutes.listNew(c, one).get(0) : BrowseRoutes.listings(c, type, one).get(0);
        o.addProperty("region", Store.str(house, "area_name") + " " + Store.str(house, "bd_name"));
        if ("3".equals(type)) {
            String[] measure = (Store.str(house, "measure_section") + "-").split("-");
            o.add("q_name", house.get("name"));
            o.add("home_img", house.get("img"));
            o.addProperty("unit_price", String.valueOf(Store.num(house, "average_price") / 10000.0));
            o.addProperty("min_measure", measure[0]);
            o.addProperty("max_measure", measure.length > 1 ? measure[1] : measure[0]);
        }
        o.addProperty("itemType", Store.num(o, "types"));
        return o;
    }

    /** The evaluation labels (config "comment_labels") with how often each was given; only the ids listed, when ids is given. */
    private static List<JsonObject> labels(Call c, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.config("comment_labels").getAsJsonArray()) {
            JsonObject label = e.getAsJsonObject().deepCopy();
            String id = Store.str(label, "id");
            if (ids != null && !Arrays.asList(ids.split(",")).contains(id)) {
                continue;
            }
            int num = 0;
            for (JsonObject order : c.store.table("orders")) {
                JsonObject comment = order.getAsJsonObject("comment");
                if (comment != null && Arrays.asList(Store.str(comment, "lid").split(",")).contains(id)) {
                    num++;
                }
            }
            label.addProperty("num", String.valueOf(num));
            out.add(label);
        }
        return out;
    }

    /**
     * Pays an order to pay: the coupon (one of the user's unused ones, or none for "0") comes off the
     * fee; what is left goes to the channel (1 WeChat: its request fields, else Alipay: the order
     * string in "key"), which reports back later, so the order stays unpaid. A coupon that covers the
     * whole fee pays the order at once, and the answer has no key nor sign.
     */
    private Object orderPay(Call c) {
        JsonObject order = order(c);
        if (!Store.is(order, "status", 1)) {
            throw new Backend.Fail("该订单不是待支付订单");
        }
        JsonObject coupon = null;
        String couponId = c.str("coupon_id");
        if (!couponId.isEmpty() && !"0".equals(couponId)) {
            coupon = c.store.byId("coupons", couponId);
            if (coupon == null || !Store.is(coupon, "owner", Store.str(c.user(), "mobile")) || !Store.is(coupon, "status", 1)) {
                throw new Backend.Fail("该优惠券不可用");
            }
        }
        long fee = Store.num(order, "money");
        // A coupon of money 0 is a viewing coupon: it covers the whole fee.
        long off = coupon == null ? 0 : Store.num(coupon, "money") == 0 ? fee : Math.min(fee, Store.num(coupon, "money"));
        long pay = fee - off;
        JsonObject o = new JsonObject();
        if (pay == 0) {
            coupon.addProperty("status", 2);
            order.addProperty("coupon_id", Store.num(coupon, "id"));
            order.addProperty("coupon_money", String.valueOf(off));
            order.addProperty("pay_money", "0");
            order.addProperty("status", 2);
            order.addProperty("pay_type", Integer.parseInt("0" + c.str("pay_type")));
            order.addProperty("pay_time", String.valueOf(Store.now()));
            return o;
        }
        String orderNo = Store.str(order, "order_no");
        if ("1".equals(c.str("pay_type"))) {
            o.addProperty("appid", c.store.config("wx_app_id").getAsString());
            o.addProperty("partnerid", c.store.config("wx_partner_id").getAsString());
            o.addProperty("prepayid", "wx" + orderNo + Long.toHexString(System.nanoTime()));
            o.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            o.addProperty("timestamp", String.valueOf(Store.now()));
            o.addProperty("package", "Sign=WXPay");
            StringBuilder signed = new StringBuilder();
            for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
                signed.append(key).append('=').append(Store.str(o, key)).append('&');
            }
            o.addProperty("sign", sha256(signed.toString()));
        } else {
            String info = "out_trade_no=" + orderNo + "&total_amount=" + pay + "&subject=看房服务费";
            o.addProperty("key", info + "&sign=" + sha256(info));
        }
        return o;
    }

    private Object resetPassword(Call c) {
        JsonObject user = c.userOrNull();
        String password = c.str("password");
        if (password.length() < 8 || password.contains(" ")) {
            throw new Backend.Fail("密码请设置8位或以上，不能包含空格");
        }
        if ("3".equals(c.str("type"))) {
            user = c.user();
            if (!Store.is(user, "password", c.str("j_password"))) {
                throw new Backend.Fail("原密码错误");
            }
        } else {
            String mobile = c.need("mobile", "请输入手机号");
            if (user == null) {
                user = c.store.first("users", "mobile", mobile);
            }
            if (user == null || !Store.is(user, "mobile", mobile)) {
                throw new Backend.Fail("手机号与账号不符");
            }
            c.store.table("sms_codes").remove(code(c, mobile, c.str("code")));
        }
        user.addProperty("password", password);
        user.addProperty("is_password", 1);
        return new Backend.Reply(Collections.emptyList(), "密码设置成功", null);
    }

    /** The code last sent to the mobile, which must be the one given; else the refusal the app shows. */
    private static JsonObject code(Call c, String mobile, String code) {
        JsonObject row = c.store.first("sms_codes", "mobile", mobile);
        if (row == null || code.isEmpty() || !Store.is(row, "code", code)) {
            throw new Backend.Fail("验证码错误");
        }
        return row;
    }

    /** The user's share that still runs, or null. */
    private static JsonObject share(Call c) {
        for (JsonObject share : c.store.where("shares", "user_id", c.userId())) {
            if (Store.num(share, "create_time") + SHARE_SECONDS > Store.now()) {
                return share;
            }
        }
        return null;
    }

    /** The user's viewed listings of one style, newest first, grouped by day (the days are paged). */
    private Object browseRecords(Call c) {
        String style = c.need("style", "参数错误");
        List<JsonObject> rows = Store.sort(Store.filter(c.store.where("browse_records", "user_id", c.userId()),
                r -> Store.is(r, "style", style)), "create_time", true);
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject row : rows) {
            JsonObject house = c.store.byId(BrowseRoutes.table(style), Store.str(row, "house_id"));
            if (house != null) {
                days.computeIfAbsent(day.format(new Date(Store.num(row, "create_time") * 1000)), k -> new ArrayList<>()).add(house);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) {
            List<JsonObject> list = BrowseRoutes.shown(c, style, e.getValue());
            JsonArray items = new JsonArray();
            for (JsonObject item : list) {
                // The history's adapter takes each row's layout from itemType, as the server gives it.
                item.addProperty("itemType", Store.num(item, "types"));
                items.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("time", e.getKey());
            group.add("list", items);
            out.add(group);
        }
        return c.page(out);
    }

    /** Notes that the caller (if logged in) viewed the listing of the style; called by the detail routes. */
    static void viewed(Call c, String style, String houseId) {
        JsonObject user = c.userOrNull();
        if (user == null) {
            return;
        }
        for (JsonObject row : c.store.where("browse_records", "user_id", Store.str(user, "id"))) {
            if (Store.is(row, "style", style) && Store.is(row, "house_id", houseId)) {
                row.addProperty("create_time", Store.now());
                return;
            }
        }
        JsonObject row = new JsonObject();
        row.add("user_id", user.get("id"));
        row.addProperty("style", style);
        row.addProperty("house_id", houseId);
        c.store.insert("browse_records", row);
    }

    /** The card's area as the app shows it: "不限", the district, or "district-business district". */
    private static String areaName(Call c, String style, String areaId) {
        if ("2".equals(style)) {
            JsonObject area = c.store.byId("areas", areaId);
            return area == null ? "" : Store.str(area, "name");
        }
        if ("3".equals(style)) {
            JsonObject bd = c.store.byId("business_districts", areaId);
            JsonObject area = bd == null ? null : c.store.byId("areas", Store.str(bd, "area_id"));
            return bd == null ? "" : (area == null ? "" : Store.str(area, "name") + "-") + Store.str(bd, "name");
        }
        return "不限";
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
