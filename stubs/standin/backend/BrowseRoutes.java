package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Backend stand-in, browsing area: the search for communities, new houses (list, detail, house
 * types, "want to see" sign-ups), second-hand houses (list with the filter options, detail,
 * follow-ups, customers' offers), communities (list, detail, their houses for sale and for rent,
 * their adviser) and the favourites.
 */
class BrowseRoutes implements Backend.Area {

    /** The table of the listings collectionAdd / collectionList mean by each style (6: also office buildings, see kept). */
    private static final String[][] STYLES = {{"1", "second_houses"}, {"2", "rent_houses"}, {"3", "new_houses"},
            {"5", "offices"}, {"6", "communities"}};

    @Override
    public void register(Backend b) {
        b.route("Extend/searchCell", this::searchCell);
        b.route("house/newList", c -> {
            List<JsonObject> rows = area(c, c.store.where("new_houses", "city", c.city()));
            rows = Store.filterText(rows, c.str("title"), "name", "area_name", "bd_name");
            rows = Store.sort(rows, "sale_time", !"2".equals(c.str("style")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : c.page(rows)) {
                out.add(newHouse(c, row));
            }
            return out;
        });
        b.route("house/newView", c -> {
            JsonObject row = c.store.require("new_houses", c.str("id"));
            MineRoutes.viewed(c, "3", c.str("id"));
            JsonObject o = newHouse(c, row);
            o.add("img", list(row.get("img")));
            o.addProperty("price_range_str", Store.str(row, "money_section") + "万");
            o.addProperty("sale_status_str", saleStatus(row));
            JsonArray units = new JsonArray();
            for (JsonObject unit : c.store.where("house_types", "new_id", Store.str(row, "id"))) {
                units.add(unit(unit));
            }
            o.add("unit", units);
            o.addProperty("main_type", units.size() + "种户型");
            adviser(c, o, Store.str(row, "auser_id"), "");
            return fill(o, "video sid building_area property_fee green volume parking_rate developer property_type sell_point"
                    + " address lat lng community_introduction surrounding_facilities transportation property_year"
                    + " max_user_rebate_unit share_title share_h5_url floor_area building_type_desc property_company presale"
                    + " renovation matching room_num overground_parking underground_parking water electric heat");
        });
        b.route("house/unitList", c -> {
            List<JsonObject> units = c.store.where("house_types", "new_id", c.str("id"));
            JsonArray list = new JsonArray();
            JsonArray mainType = new JsonArray();
            for (JsonObject unit : units) {
                // type 0 (or none) is the 全部 tab: every type
                if (c.str("type").isEmpty() || "0".equals(c.str("type")) || Store.is(unit, "room_style", c.str("type"))) {
                    list.add(unit(unit));
                }
                int style = (int) Store.num(unit, "room_style");
                JsonObject kind = null;
                for (JsonElement e : mainType) {
                    if (e.getAsJsonObject().get("room_style").getAsInt() == style) {
                        kind = e.getAsJsonObject();
                    }
                }
                if (kind == null) {
                    kind = new JsonObject();
                    kind.addProperty("room_style", style);
                    kind.addProperty("num", 0);
                    mainType.add(kind);
                }
                kind.addProperty("num", kind.get("num").getAsInt() + 1);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("main_type", mainType);
            return o;
        });
        b.route("house/reserve", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("house_id", c.str("id"));
            row.addProperty("username", c.need("username", "请输入您的姓名"));
            row.addProperty("sex", c.str("sex"));
            row.addProperty("mobile", c.need("mobile", "请输入您的电话"));
            row.addProperty("from", c.str("from"));
            row.addProperty("auser_id", c.str("auser_id"));
            JsonObject user = c.userOrNull();
            row.addProperty("user_id", user == null ? "" : Store.str(user, "id"));
            c.store.insert("reserves", row);
            return new Backend.Reply(new JsonArray(), "提交成功，看房专员将尽快与您联系", null);
        });

        b.route("extend/screenSecond", c -> c.store.config("screen_second"));
        b.route("extend/screenQuarters", c -> c.store.config("screen_quarters"));
        b.route("extend/isFree", c -> c.store.config("is_free").getAsString());
        b.route("home/secondList", c -> {
            List<JsonObject> rows = Store.filter(area(c, c.store.where("second_houses", "city", c.city())), r -> !Store.is(r, "status", 3));
            rows = Store.filterText(rows, c.str("title"), "q_name", "area_name", "bd_name");
            JsonObject screen = c.store.configObject("screen_second");
            rows = options(rows, "total_price", c.str("money"), screen.getAsJsonArray("money"));
            rows = options(rows, "room_style", c.str("room_style"), screen.getAsJsonArray("room_style"));
            rows = options(rows, "measure", c.str("measure"), screen.getAsJsonArray("measure"));
            rows = options(rows, "characteristic", c.str("characteristic"), screen.getAsJsonArray("home_characteristic"));
            rows = options(rows, "orientation", c.str("orientation"), screen.getAsJsonArray("orientation"));
            rows = options(rows, "floor", c.str("floor"), screen.getAsJsonArray("floor"));
            rows = options(rows, "completed", c.str("completed"), screen.getAsJsonArray("completed"));
            rows = options(rows, "renovation", c.str("renovation"), screen.getAsJsonArray("renovation"));
            return listings(c, "1", sortSecond(rows, c.str("style")));
        });
        b.route("home/secondView", c -> {
            JsonObject row = c.store.require("second_houses", c.str("id"));
            MineRoutes.viewed(c, "1", c.str("id"));
            JsonObject q = c.store.byId("communities", Store.str(row, "qid"));
            JsonObject o = collected(c, "1", row.deepCopy());
            o.add("home_img", list(row.get("home_img")));
            o.add("quarters_img", list(q == null ? null : q.get("img")));
            for (String key : new String[]{"completed", "building", "address", "lng", "lat", "community_introduction",
                    "transportation", "surrounding_facilities"}) {
                if (q != null && q.has(key) && !o.has(key)) {
                    o.add(key, q.get(key));
                }
            }
            o.addProperty("home_number", String.format("S%06d", Store.num(row, "id")));
            o.addProperty("follow_count", followUps(c, "1", Store.str(row, "id")).size());
            o.addProperty("second_count", Store.filter(c.store.where("second_houses", "qid", Store.str(row, "qid")),
                    r -> !Store.is(r, "status", 3)).size());
            JsonObject agent = c.store.byId("users", Store.str(row, "auser_id"));
            if (agent != null) {
                o.add("auser_name", agent.get("nickname"));
                o.add("auser_avatar", agent.get("avatar"));
                o.add("auser_mobile", agent.get("mobile"));
            }
            if (!o.has("government_unit_price")) {
                o.addProperty("government_unit_price", "0");
            }
            return fill(o, "f_name elevator purpose property_right academic_degree is_limit is_entrust owner_status"
                    + " real_estate government_money discount_service_harge_money home_video room_img characteristic"
                    + " building completed address lng lat community_introduction transportation surrounding_facilities");
        });
        b.route("home/followUpList", c -> c.page(Store.sort(followUps(c, c.str("type"), c.str("id")), "create_time", true)));
        b.route("Offer/userHomeOfferList", c -> {
            List<JsonObject> offers = Store.sort(Store.filter(c.store.where("offers", "type_id", c.str("type_id")),
                    r -> Store.is(r, "type", c.str("type"))), "create_time", true);
            JsonArray list = new JsonArray();
            for (JsonObject offer : c.page(offers)) {
                list.add(Store.without(offer, "mobile"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", offers.size());
            // 1 when the owner has turned 和我谈 on for the listing (Offer/isTalkToMe), else 2
            JsonObject house = c.store.byId(ReleaseRoutes.table(c.str("type")), c.str("type_id"));
            o.addProperty("is_straight_talk", house != null && Store.is(house, "is_straight_talk", "1") ? 1 : 2);
            o.add("list", list);
            return o;
        });
        b.route("Offer/userHomeOfferAdd", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", c.userId());
            row.addProperty("type", c.need("type", "参数错误"));
            row.addProperty("type_id", c.need("type_id", "参数错误"));
            row.addProperty("name", c.need("name", "请输入称呼"));
            row.addProperty("mobile", c.need("mobile", "请输入您的电话"));
            row.addProperty("money", c.need("money", "请输入出价金额"));
            c.store.insert("offers", row);
            return new Backend.Reply(new JsonArray(), "出价成功", null);
        });
        b.route("user/collectionAdd", c -> {
            long user = c.userId();
            String style = c.need("style", "参数错误");
            String id = c.need("ids", "参数错误");
            if (id.contains(",")) {
                // Several ids: the favourites list removes them together.
                for (String one : id.split(",")) {
                    c.store.table("collections").remove(collection(c, user, style, one));
                }
                return new Backend.Reply(0, "已取消收藏", null);
            }
            if (kept(c, style, id) == null) {
                throw new Backend.Fail("数据不存在");
            }
            JsonObject row = collection(c, user, style, id);
            if (row != null) {
                c.store.table("collections").remove(row);
                return new Backend.Reply(0, "已取消收藏", null);
            }
            row = new JsonObject();
            row.addProperty("user_id", user);
            row.addProperty("style", style);
            row.addProperty("house_id", id);
            c.store.insert("collections", row);
            return new Backend.Reply(1, "收藏成功", null);
        });
        b.route("user/collectionList", c -> {
            String style = c.need("style", "参数错误");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : Store.sort(Store.filter(c.store.where("collections", "user_id", c.userId()),
                    r -> Store.is(r, "style", style)), "create_time", true)) {
                JsonObject house = kept(c, style, Store.str(row, "house_id"));
                if (house != null) {
                    rows.add(house);
                }
            }
            return shown(c, style, c.page(rows));
        });

        b.route("home/homeQuarters", c -> {
            List<JsonObject> rows = area(c, c.store.where("communities", "city", c.city()));
            rows = Store.filterText(rows, c.str("title"), "name", "area_name", "bd_name");
            JsonObject screen = c.store.configObject("screen_quarters");
            // a typed range comes in 万 (AveragePriceWindow names it "7-9万"), average_price is in 元/㎡
            String price = c.str("average_price");
            if (price.contains("-")) {
                String[] range = price.split("-");
                price = Long.parseLong(range[0]) * 10000 + "-" + Long.parseLong(range[1]) * 10000;
            }
            rows = options(rows, "average_price", price, screen.getAsJsonArray("average_price"));
            rows = options(rows, "building", c.str("building"), screen.getAsJsonArray("building"));
            rows = options(rows, "completed", c.str("completed"), screen.getAsJsonArray("completed"));
            if (!c.str("style").isEmpty() && !"0".equals(c.str("style"))) {
                rows = Store.sort(rows, "average_price", "2".equals(c.str("style")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : c.page(rows)) {
                out.add(community(c, row));
            }
            return out;
        });
        b.route("home/homeQuartersView", c -> {
            JsonObject o = community(c, c.store.require("communities", c.str("id")));
            MineRoutes.viewed(c, "6", c.str("id"));
            o.add("img", list(o.get("img")));
            o.addProperty("housing_renting", Long.parseLong(o.get("housing_renting").getAsString()));
            return fill(o, "video bd_name enterprise transaction water electric parking logistics plot green property_company"
                    + " property_tel month number measure_section money_section");
        });
        b.route("home/homeQuartersViewSecond", c -> listings(c, "1", c.page(onOffer(c, "second_houses"))));
        b.route("home/homeQuartersViewRenting", c -> RentRoutes.listings(c, "2", c.page(onOffer(c, "rent_houses"))));
        b.route("home/quartersAdviser", c -> {
            // The adviser of the community the search names: the agent with most of its listings.
            JsonObject o = new JsonObject();
            String title = c.str("title");
            if (title.isEmpty()) {
                return o;
            }
            // Type 5 asks about an office building and its offices.
            boolean office = "5".equals(c.str("type"));
            for (JsonObject q : c.store.where(office ? "office_buildings" : "communities", "city", c.city())) {
                if (Store.str(q, "name").contains(title)) {
                    List<JsonObject> houses = Store.filter(c.store.where(office ? "offices" : "1".equals(c.str("type")) ? "second_houses" : "rent_houses",
                            "qid", Store.str(q, "id")), r -> !Store.is(r, "status", 3));
                    if (!houses.isEmpty()) {
                        o.add("qid", q.get("id"));
                        o.add("name", q.get("name"));
                        o.addProperty("count", houses.size());
                        adviser(c, o, Store.str(houses.get(0), "auser_id"), "id");
                    }
                    return o;
                }
            }
            return o;
        });
        b.route("extend/getBusinessMobile", c -> {
            // The number to call for the adviser: no number-masking service here, so the adviser's own,
            // good for ten minutes. The screens toast msg followed by ext's expire: one sentence.
            JsonObject agent = c.store.require("users", c.need("auser_id", "参数错误"));
            JsonObject o = new JsonObject();
            o.add("middleNumber", agent.get("mobile"));
            o.addProperty("expire", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Store.now() + 600) * 1000)));
            return new Backend.Reply(o, "顾问电话有效期至", o);
        });
    }

    /** Communities (or, for new houses and offices, their projects) whose name holds the typed text. */
    private Object searchCell(Call c) {
        String table = "3".equals(c.str("type")) ? "new_houses" : "5".equals(c.str("type")) ? "office_buildings" : "communities";
        String city = c.str("cid").isEmpty() ? c.city() : c.str("cid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Store.filterText(c.store.where(table, "city", city), c.str("name"), "name")) {
            JsonObject cell = new JsonObject();
            cell.add("id", row.get("id"));
            cell.add("name", row.get("name"));
            cell.addProperty("title", Store.str(row, "area_name") + " " + Store.str(row, "bd_name"));
            if ("communities".equals(table)) {
                cell.addProperty("count", onOffer(c, "second_houses", Store.str(row, "id")).size());
            }
            out.add(cell);
        }
        return out;
    }

    /** The area filter of SecondAreaPopWindow / CommunityAreaPopWindow: type 1 district, 2 business districts. */
    static List<JsonObject> area(Call c, List<JsonObject> rows) {
        String ids = c.str("type_ids");
        switch (c.str("type")) {
            case "1":
                return Store.filterIn(rows, "area_id", ids);
            case "2":
                return Store.filterIn(rows, "bd_id", ids);
            default:
                return rows;
        }
    }

    /**
     * Keeps the rows matching one of the chosen option ids: an option with min/max is a range of the
     * value at key, one without matches rows whose key (a comma list) holds the id; "low-high" is a
     * typed range (high 0: no upper bound).
     */
    static List<JsonObject> options(List<JsonObject> rows, String key, String chosen, JsonArray options) {
        if (chosen.isEmpty() || "0".equals(chosen)) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            for (String id : chosen.split(",")) {
                if (id.contains("-")) {
                    String[] range = id.split("-");
                    double high = Double.parseDouble(range[1]);
                    if (!Store.filterRange(Collections.singletonList(row), key, Double.parseDouble(range[0]), high == 0 ? -1 : high).isEmpty()) {
                        out.add(row);
                        break;
                    }
                    continue;
                }
                JsonObject option = null;
                for (JsonElement e : options) {
                    if (Store.is(e.getAsJsonObject(), "id", id)) {
                        option = e.getAsJsonObject();
                    }
                }
                boolean match = option != null && option.has("min")
                        ? !Store.filterRange(Collections.singletonList(row), key, option.get("min").getAsDouble(), option.get("max").getAsDouble()).isEmpty()
                        : Arrays.asList(Store.str(row, key).split(",")).contains(id);
                if (match) {
                    out.add(row);
                    break;
                }
            }
        }
        return out;
    }

    /** Sort "22" of the second-hand list: 1 newest first, 2 oldest first; else by polish time. */
    private static List<JsonObject> sortSecond(List<JsonObject> rows, String style) {
        return Store.sort(rows, "2".equals(style) || "1".equals(style) ? "create_time" : "polish_time", !"2".equals(style));
    }

    static List<JsonObject> listings(Call c, String style, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = !"6".equals(style) ? collected(c, style, row.deepCopy())
                    : c.store.table("office_buildings").contains(row) ? RentRoutes.building(c, row) : community(c, row);
            o.addProperty("types", Integer.parseInt(style));
            out.add(o);
        }
        return out;
    }

    /** Listings of the style as its list shows them: new houses, rentals and offices, or the others. */
    static List<JsonObject> shown(Call c, String style, List<JsonObject> rows) {
        switch (style) {
            case "3":
                return listNew(c, rows);
            case "2":
            case "5":
                return RentRoutes.listings(c, style, rows);
            default:
                return listings(c, style, rows);
        }
    }

    static List<JsonObject> listNew(Call c, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(newHouse(c, row));
        }
        return out;
    }

    /** A new house as the list shows it (types 3). */
    private static JsonObject newHouse(Call c, JsonObject row) {
        JsonObject o = collected(c, "3", row.deepCopy());
        o.addProperty("types", 3);
        o.addProperty("area", Store.str(row, "area_name") + " " + Store.str(row, "bd_name"));
        o.addProperty("measure_str", Store.str(row, "measure_section") + "㎡");
        o.addProperty("characteristic", names(c, "new_home_characteristic", Store.str(row, "characteristic")));
        fill(o, "max_user_rebate");
        return o;
    }

    /** A community as the list shows it (types 6), with its houses on sale and for rent. */
    private static JsonObject community(Call c, JsonObject row) {
        JsonObject o = collected(c, "6", row.deepCopy());
        o.addProperty("types", 6);
        o.addProperty("is_style_status", "1");
        o.add("completed_end", row.get("completed"));
        o.addProperty("housing_second", String.valueOf(onOffer(c, "second_houses", Store.str(row, "id")).size()));
        o.addProperty("housing_renting", String.valueOf(onOffer(c, "rent_houses", Store.str(row, "id")).size()));
        return o;
    }

    private static List<JsonObject> onOffer(Call c, String table) {
        return Store.sort(onOffer(c, table, c.str("qid")), "polish_time", true);
    }

    private static List<JsonObject> onOffer(Call c, String table, String qid) {
        return Store.filter(c.store.where(table, "qid", qid), r -> !Store.is(r, "status", 3));
    }

    /**
     * A new house's sale status as the detail shows it: status 2 is sold out (the history no longer
     * opens it); on the market (1) before its sale_time it has not opened yet.
     */
    private static String saleStatus(JsonObject row) {
        if (Store.is(row, "status", 2)) {
            return "售罄";
        }
        return Store.num(row, "sale_time") > Store.now() ? "未开盘" : "在售";
    }

    private static JsonObject unit(JsonObject type) {
        JsonObject o = type.deepCopy();
        o.addProperty("measure_str", "建面" + Store.str(type, "measure") + "㎡");
        o.addProperty("money", Store.str(type, "total_price") + "万/套");
        o.addProperty("sale_status_str", Store.is(type, "status", 2) ? "在售" : "待售");
        return fill(o, "rebate renovation towards");
    }

    private static List<JsonObject> followUps(Call c, String type, String id) {
        return Store.filter(c.store.where("follow_ups", "house_id", id), r -> Store.is(r, "type", type));
    }

    /** Marks the row with the caller's favourite state: "2" kept, "1" not (or not logged in). */
    static JsonObject collected(Call c, String style, JsonObject o) {
        JsonObject user = c.userOrNull();
        boolean kept = user != null && collection(c, Store.num(user, "id"), style, Store.str(o, "id")) != null;
        o.addProperty("is_collection", kept ? "2" : "1");
        return o;
    }

    private static JsonObject collection(Call c, long user, String style, String id) {
        for (JsonObject row : c.store.where("collections", "user_id", user)) {
            if (Store.is(row, "style", style) && Store.is(row, "house_id", id)) {
                return row;
            }
        }
        return null;
    }

    /** The listing a favourite of the style names: for 6 a community, else the office building of that id (their ids don't overlap). */
    private static JsonObject kept(Call c, String style, String id) {
        JsonObject row = c.store.byId(table(style), id);
        return row == null && "6".equals(style) ? c.store.byId("office_buildings", id) : row;
    }

    static String table(String style) {
        for (String[] s : STYLES) {
            if (s[0].equals(style)) {
                return s[1];
            }
        }
        throw new Backend.Fail("参数错误");
    }

    /** The adviser's id (under idKey, when given), nickname, avatar, mobile and years in practice. */
    static void adviser(Call c, JsonObject o, String agentId, String idKey) {
        JsonObject agent = c.store.byId("users", agentId);
        if (agent == null) {
            return;
        }
        if (!idKey.isEmpty()) {
            o.add(idKey, agent.get("id"));
        }
        o.add("auser_id", agent.get("id"));
        o.add("nickname", agent.get("nickname"));
        o.add("avatar", agent.get("avatar"));
        o.add("mobile", agent.get("mobile"));
        o.addProperty("practice", Store.str(agent, "practice").isEmpty() ? "1" : Store.str(agent, "practice"));
    }

    /** The option names of the ids, joined by ";" as the tags show them. */
    private static String names(Call c, String option, String ids) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : c.store.configObject("option").getAsJsonArray(option)) {
            if (Arrays.asList(ids.split(",")).contains(Store.str(e.getAsJsonObject(), "id"))) {
                out.add(Store.str(e.getAsJsonObject(), "name"));
            }
        }
        return String.join(";", out);
    }

    /** A picture path as a list of pictures. */
    static JsonArray list(JsonElement path) {
        JsonArray out = new JsonArray();
        if (path != null && path.isJsonPrimitive() && !path.getAsString().isEmpty()) {
            out.add(path);
        }
        return out;
    }

    /** Gives each of the keys that the screens read unguarded an empty text when the row has none. */
    static JsonObject fill(JsonObject o, String keys) {
        for (String key : keys.split(" ")) {
            if (!o.has(key) || o.get(key).isJsonNull()) {
                o.addProperty(key, "");
            }
        }
        return o;
    }
}
