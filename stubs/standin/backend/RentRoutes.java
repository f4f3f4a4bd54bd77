package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, rentals and offices area: the rental and office lists with their filter
 * options, their details, office buildings (detail, their offices), the viewing fee of a booking,
 * the viewing reservations, an adviser's home page (communities he serves, his customers'
 * evaluations), agency registrations and adviser sign-ups.
 */
class RentRoutes implements Backend.Area {

    /** Viewing slots of a booking's "time" (ReserveActivity's slot number). */
    private static final String[] SLOTS = {"", "上午", "下午", "晚上"};

    @Override
    public void register(Backend b) {
        b.route("extend/screenRenting", c -> c.store.config("screen_renting"));
        b.route("extend/screenOfficeBuilding", c -> c.store.config("screen_office"));
        b.route("home/rentingList", c -> {
            List<JsonObject> rows = onOffer(c, "rent_houses");
            JsonObject screen = c.store.configObject("screen_renting");
            rows = BrowseRoutes.options(rows, "money", c.str("money"), screen.getAsJsonArray("rent"));
            rows = BrowseRoutes.options(rows, "room_style", c.str("room_style"), screen.getAsJsonArray("room_style"));
            rows = BrowseRoutes.options(rows, "measure", c.str("measure"), screen.getAsJsonArray("renting_measure"));
            rows = BrowseRoutes.options(rows, "characteristic", c.str("characteristic"), screen.getAsJsonArray("renting_characteristic"));
            rows = BrowseRoutes.options(rows, "orientation", c.str("orientation"), screen.getAsJsonArray("orientation"));
            rows = BrowseRoutes.options(rows, "lease_term", c.str("lease_term"), screen.getAsJsonArray("lease_term"));
            rows = BrowseRoutes.options(rows, "renovation", c.str("renovation"), screen.getAsJsonArray("renovation"));
            return listings(c, "2", c.page(sort(rows, c.str("style"))));
        });
        b.route("home/officeBuildingList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : onOffer(c, "offices")) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("money_wan", Store.num(row, "money") / 10000.0);
                rows.add(copy);
            }
            JsonObject screen = c.store.configObject("screen_office");
            rows = BrowseRoutes.options(rows, "u_money", c.str("u_money"), screen.getAsJsonArray("unit_price"));
            // The total price is chosen in 万 a month.
            rows = BrowseRoutes.options(rows, "money_wan", c.str("money"), screen.getAsJsonArray("num_price"));
            rows = BrowseRoutes.options(rows, "measure", c.str("measure"), screen.getAsJsonArray("measure"));
            return listings(c, "5", c.page(sort(rows, c.str("style"))));
        });
        b.route("home/rentingView", c -> {
            JsonObject row = c.store.require("rent_houses", c.str("id"));
            MineRoutes.viewed(c, "2", c.str("id"));
            JsonObject o = view(c, "2", row);
            o.addProperty("renting_count", onOffer(c, "rent_houses", "qid", Store.str(row, "qid")).size());
            return BrowseRoutes.fill(o, "facilities owner_status real_estate is_entrust building elevator purpose"
                    + " completed housing_status is_pets f_name introduce community_introduction surrounding_facilities"
                    + " transportation home_video room_img address lng lat");
        });
        b.route("home/officeBuildingView", c -> {
            JsonObject row = c.store.require("offices", c.str("id"));
            MineRoutes.viewed(c, "5", c.str("id"));
            JsonObject o = view(c, "5", row);
            JsonObject building = c.store.byId("office_buildings", Store.str(row, "qid"));
            if (building != null) {
                for (String key : new String[]{"address", "lng", "lat", "logistics", "elevator_num", "air_conditioning_fee",
                        "overtime_air_conditioning", "parking_rate"}) {
                    if (building.has(key) && !o.has(key)) {
                        o.add(key, building.get(key));
                    }
                }
                o.add("quarters_img", BrowseRoutes.list(building.get("img")));
            }
            o.addProperty("renting_count", onOffer(c, "offices", "qid", Store.str(row, "qid")).size());
            return BrowseRoutes.fill(o, "owner_status real_estate is_entrust room orientation f_name station logistics"
                    + " introduce community_introduction surrounding_facilities transportation home_video room_img address lng lat");
        });
        b.route("home/homeQuartersBuildingView", c -> {
            JsonObject o = building(c, c.store.require("office_buildings", c.str("id")));
            o.add("img", BrowseRoutes.list(o.get("img")));
            o.addProperty("housing_second", 0);
            o.addProperty("housing_renting", 0);
            if (!o.has("money_section")) {
                o.addProperty("money_section", Store.str(o, "unit_price") + "元/㎡/月");
            }
            return BrowseRoutes.fill(o, "video bd_name completed number enterprise parking property_company property_tel"
                    + " elevator_num air_conditioning_fee overtime_air_conditioning logistics parking_rate measure_section");
        });
        b.route("home/homeQuartersBuildingViewRenting", c -> listings(c, "5",
                c.page(Store.sort(onOffer(c, "offices", "qid", c.str("qid")), "polish_time", true))));

        b.route("home/serviceCharge", c -> {
            // The viewing fee, the caller's usable coupons and the fee after the largest of them.
            String type = c.need("type", "参数错误");
            if (!type.matches("[123]")) {
                throw new Backend.Fail("参数错误");
            }
            JsonObject house = c.store.require("1".equals(type) ? "second_houses" : "2".equals(type) ? "rent_houses" : "new_houses", c.str("id"));
            double fee = Double.parseDouble(c.store.config("service_charge").getAsString());
            JsonObject user = c.userOrNull();
            List<JsonObject> coupons = user == null ? new ArrayList<>()
                    : Store.filter(c.store.where("coupons", "owner", Store.str(user, "mobile")), r -> Store.is(r, "status", 1));
            double best = 0;
            for (JsonObject coupon : coupons) {
                best = Math.max(best, Double.parseDouble("0" + Store.str(coupon, "money")));
            }
            JsonObject o = new JsonObject();
            o.addProperty("money", money(fee));
            o.addProperty("num", String.valueOf(coupons.size()));
            o.addProperty("coupon_money", money(best));
            o.addProperty("discount", money(Math.max(fee - best, 0)));
            o.add("arr", BrowseRoutes.fill(MineRoutes.listing(c, type, house), "characteristic"));
            return o;
        });
        b.route("house/reserveList", c -> {
            // The viewings booked by the caller or with the caller as adviser, newest day first,
            // grouped by the day: the new-house sign-ups (reserves) and the booked viewings (orders).
            long me = c.userId();
            SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            List<JsonObject> items = new ArrayList<>();
            for (String table : new String[]{"reserves", "orders"}) {
                for (JsonObject row : c.store.table(table)) {
                    if (!Store.is(row, "user_id", me) && !Store.is(row, "auser_id", me)) {
                        continue;
                    }
                    boolean order = "orders".equals(table);
                    JsonObject item = new JsonObject();
                    item.addProperty("username", Store.str(row, order ? "name" : "username"));
                    item.addProperty("sex_str", Store.is(row, "sex", 2) ? "女士" : Store.is(row, "sex", 1) ? "先生" : "");
                    item.addProperty("mobile", Store.str(row, order ? "user_mobile" : "mobile"));
                    String created = minute.format(new Date(Store.num(row, "create_time") * 1000));
                    String slot = slot(row);
                    item.addProperty("create_time", order ? Store.str(row, "day") + " " + slot : created);
                    item.addProperty("day", order && !Store.str(row, "day").isEmpty() ? Store.str(row, "day") : created.substring(0, 10));
                    items.add(item);
                }
            }
            items.sort((x, y) -> Store.str(y, "day").compareTo(Store.str(x, "day")));
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            for (JsonObject item : items) {
                byDay.computeIfAbsent(Store.str(item, "day"), k -> new JsonArray()).add(Store.without(item, "day"));
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("time", e.getKey());
                group.addProperty("total", String.valueOf(e.getValue().size()));
                group.add("list", e.getValue());
                groups.add(group);
            }
            return c.page(groups);
        });

        b.route("home/salesmanHomepage", c -> {
            JsonObject agent = c.store.require("users", c.str("id"));
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "nickname", "avatar"}) {
                o.addProperty(key, Store.str(agent, key));
            }
            // create_time: the days since he joined the platform (入驻平台…天)
            o.addProperty("create_time", String.valueOf((Store.now() - Store.num(agent, "create_time")) / 86400));
            o.addProperty("brief_introduction", Store.str(agent, "brief_introduction"));
            o.addProperty("practice", Store.str(agent, "practice").isEmpty() ? "1" : Store.str(agent, "practice"));
            // The people he showed a house to, and the communities of the listings he serves.
            List<JsonObject> viewings = Store.filter(c.store.where("orders", "auser_id", c.str("id")), r -> Store.num(r, "status") >= 3
                    && Store.num(r, "status") <= 4);
            o.addProperty("see_home", String.valueOf(viewings.size()));
            o.addProperty("num", viewings.size());
            JsonArray quarters = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (String table : new String[]{"second_houses", "rent_houses"}) {
                for (JsonObject house : onOffer(c, table, "auser_id", c.str("id"))) {
                    if (!seen.contains(Store.str(house, "qid"))) {
                        seen.add(Store.str(house, "qid"));
                        JsonObject q = new JsonObject();
                        q.add("id", house.get("qid"));
                        q.add("name", house.get("q_name"));
                        quarters.add(q);
                    }
                }
            }
            o.add("quarters", quarters);
            return o;
        });
        b.route("home/salesmanHomepageList", c -> {
            // The evaluations of the viewings he made: the customer, the text, the labels and when.
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : Store.sort(c.store.where("orders", "auser_id", c.str("id")), "create_time", true)) {
                JsonObject comment = order.getAsJsonObject("comment");
                if (comment == null) {
                    continue;
                }
                JsonObject user = c.store.byId("users", Store.str(order, "user_id"));
                JsonObject o = new JsonObject();
                o.addProperty("nickname", user == null ? Store.str(order, "name") : Store.str(user, "nickname"));
                o.addProperty("avatar", user == null ? "" : Store.str(user, "avatar"));
                o.addProperty("content", Store.str(comment, "content"));
                o.addProperty("create_time", Store.str(comment, "create_time"));
                out.add(o);
            }
            return c.page(out);
        });

        b.route("user/agencyAdd", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("name", c.need("name", "请输入您的姓名"));
            row.addProperty("mobile", c.need("mobile", "请输入您的联系电话"));
            row.addProperty("area_id", c.need("area_id", "请选择您想代办的区域"));
            row.addProperty("home", c.need("home", "请选择您想代办的小区名称"));
            JsonObject user = c.userOrNull();
            row.addProperty("user_id", user == null ? "" : Store.str(user, "id"));
            c.store.insert("agencies", row);
            return new Backend.Reply(new JsonArray(), "提交成功，我们将尽快与您联系", null);
        });
        b.route("extend/AddadviserSignUp", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("name", c.need("name", "请输入您的姓名"));
            row.addProperty("mobile", c.need("mobile", "请输入您的电话"));
            c.store.insert("adviser_signups", row);
            return new Backend.Reply(new JsonArray(), "报名成功，我们将尽快与您联系", null);
        });
    }

    /**
     * The city's listings of the table still on offer, in the chosen area or near the chosen metro
     * line (type 3) or stations (type 4), holding the searched text.
     */
    private static List<JsonObject> onOffer(Call c, String table) {
        List<JsonObject> rows = BrowseRoutes.area(c, c.store.where(table, "city", c.city()));
        String ids = c.str("type_ids");
        if ("3".equals(c.str("type")) && !ids.isEmpty()) {
            List<String> stations = new ArrayList<>();
            for (JsonObject station : Store.filterIn(c.store.table("metro_stations"), "line_id", ids)) {
                stations.add(Store.str(station, "id"));
            }
            rows = Store.filterIn(rows, "station_id", stations.isEmpty() ? "-" : String.join(",", stations));
        } else if ("4".equals(c.str("type"))) {
            rows = Store.filterIn(rows, "station_id", ids);
        }
        rows = Store.filter(rows, r -> !Store.is(r, "status", 3));
        return Store.filterText(rows, c.str("title"), "q_name", "area_name", "bd_name");
    }

    private static List<JsonObject> onOffer(Call c, String table, String key, String value) {
        return Store.filter(c.store.where(table, key, value), r -> !Store.is(r, "status", 3));
    }

    /**
     * The sorts of the rent and office lists: 1 newest, 2/3 rent up/down, 4/5 area up/down, 6/7 unit
     * price up/down; else the latest polished first.
     */
    private static List<JsonObject> sort(List<JsonObject> rows, String style) {
        String[] keys = {"polish_time", "create_time", "money", "money", "measure", "measure", "u_money", "u_money"};
        int s = style.matches("[1-7]") ? Integer.parseInt(style) : 0;
        return Store.sort(rows, keys[s], s < 2 || s % 2 == 1);
    }

    /** An office building as a favourite (is_style_status 2, where a community is 1) and its detail show it: its offices for rent. */
    static JsonObject building(Call c, JsonObject row) {
        JsonObject o = BrowseRoutes.collected(c, "6", row.deepCopy());
        o.addProperty("is_style_status", "2");
        o.addProperty("housing_office_building", String.valueOf(onOffer(c, "offices", "qid", Store.str(row, "id")).size()));
        return BrowseRoutes.fill(o, "bd_name parking");
    }

    /** The rows as the lists show them: the region line, and for offices the price unit and the metro station. */
    static List<JsonObject> listings(Call c, String style, List<JsonObject> rows) {
        List<JsonObject> out = BrowseRoutes.listings(c, style, rows);
        for (JsonObject o : out) {
            o.addProperty("region", Store.str(o, "area_name") + " " + Store.str(o, "bd_name"));
            o.remove("money_wan");
            if ("5".equals(style)) {
                o.addProperty("money_company", "元/月");
                JsonObject station = c.store.byId("metro_stations", Store.str(o, "station_id"));
                if (station != null) {
                    o.addProperty("station", Store.str(station, "name"));
                }
                BrowseRoutes.fill(o, "room station");
            }
            BrowseRoutes.fill(o, "room characteristic orientation renovation");
        }
        return out;
    }

    /** A listing's detail: favourite state, pictures, its community's data, the adviser and the viewing fee. */
    private static JsonObject view(Call c, String style, JsonObject row) {
        JsonObject o = BrowseRoutes.listings(c, style, java.util.Collections.singletonList(row)).get(0);
        o.remove("money_wan");
        o.addProperty("region", Store.str(row, "area_name") + " " + Store.str(row, "bd_name"));
        o.add("home_img", BrowseRoutes.list(row.get("home_img")));
        JsonObject q = "2".equals(style) ? c.store.byId("communities", Store.str(row, "qid")) : null;
        o.add("quarters_img", BrowseRoutes.list(q == null ? null : q.get("img")));
        if (q != null) {
            for (String key : new String[]{"completed", "building", "address", "lng", "lat", "community_introduction",
                    "transportation", "surrounding_facilities"}) {
                if (q.has(key) && !o.has(key)) {
                    o.add(key, q.get(key));
                }
            }
        }
        o.addProperty("home_number", String.format("%s%06d", "2".equals(style) ? "R" : "O", Store.num(row, "id")));
        o.addProperty("follow_count", Store.filter(c.store.where("follow_ups", "house_id", Store.str(row, "id")),
                r -> Store.is(r, "type", style)).size());
        JsonObject agent = c.store.byId("users", Store.str(row, "auser_id"));
        if (agent != null) {
            o.add("auser_name", agent.get("nickname"));
            o.add("auser_avatar", agent.get("avatar"));
            o.add("auser_mobile", agent.get("mobile"));
        }
        String fee = c.store.config("service_charge").getAsString();
        o.addProperty("service_harge_money", fee);
        o.addProperty("discount_service_harge_money", fee);
        if ("5".equals(style)) {
            o.addProperty("money_company", "元/月");
        }
        return o;
    }

    /** The viewing slot of an order's "time" as the screens show it: 上午, 下午 or 晚上. */
    static String slot(JsonObject order) {
        return SLOTS[Math.min(Math.max((int) Store.num(order, "time"), 0), 3)];
    }

    private static String money(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
