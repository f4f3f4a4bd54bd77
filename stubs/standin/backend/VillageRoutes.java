package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, city village (direct rent) area: the posts users release in table
 * village_listings (types 1 whole rent, 2 shared rent, 3 rent seeking; status 2 on offer, 3 taken
 * down, 4 deleted; style the releaser's identity), the villages they name (table villages), the
 * favourites, browsing history, commissioners (attendants) and complaints, the forms' options
 * (config village_*).
 */
class VillageRoutes implements Backend.Area {

    static final String POSTS = "village_listings";
    /** The route word of each kind of post, at its "types". */
    private static final String[] KINDS = {"", "WholeRent", "Sharing", "RentSeeking"};

    @Override
    public void register(Backend b) {
        b.route("Village/configWholeRent", c -> c.store.config("village_whole_rent"));
        b.route("Village/configSharing", c -> c.store.config("village_sharing"));
        b.route("Village/configRentSeeking", c -> c.store.config("village_rent_seeking"));
        b.route("Village/searchConfig", c -> c.store.config("village_search"));
        b.route("Village/villageComplaint", c -> c.store.config("village_complaint"));
        b.route("Village/getBusinessDistrictList", VillageRoutes::districts);
        b.route("Village/getCell", c -> {
            // The villages of the city, nearest to lng/lat first.
            double lng = parse(c.str("lng")), lat = parse(c.str("lat"));
            List<JsonObject> rows = new ArrayList<>(c.store.where("villages", "cid", c.city()));
            rows.sort((x, y) -> Double.compare(distance(x, lng, lat), distance(y, lng, lat)));
            return cells(c, rows);
        });
        b.route("Village/searchCell", c -> cells(c, Store.filterText(c.store.where("villages", "cid", c.str("cid")),
                c.str("name"), "title", "alias_name")));
        b.route("Village/villageZzbList", c -> rows(c, c.page(search(c))));
        b.route("Village/directRentList", c -> {
            // The tabs of "my posts": 1 published (on offer, or still in review), 2 taken down.
            String tab = c.str("status");
            List<JsonObject> own = Store.filter(c.store.where(POSTS, "user_id", c.userId()),
                    r -> "2".equals(tab) ? Store.is(r, "status", 3) : Store.is(r, "status", 1) || Store.is(r, "status", 2));
            return rows(c, c.page(Store.sort(own, "id", true)));
        });
        b.route("Village/collectionList", c -> rows(c, c.page(posts(c, "village_collections"))));
        b.route("Village/browseRecords", c -> rows(c, c.page(posts(c, "village_browse"))));
        b.route("Village/browseDel", c -> {
            c.store.table("village_browse").removeAll(c.store.where("village_browse", "user_id", c.userId()));
            return new Backend.Reply(new JsonArray(), "清空成功", null);
        });
        b.route("Village/collectionAdd", c -> {
            // A toggle: 1 now kept, 2 no longer.
            long user = c.userId();
            post(c, c.str("ids"), c.str("style"));
            JsonObject kept = mine(c, "village_collections", user, c.str("ids"), c.str("style"));
            if (kept != null) {
                c.store.table("village_collections").remove(kept);
                return new Backend.Reply(2, "取消收藏", null);
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user);
            row.addProperty("post_id", c.str("ids"));
            row.addProperty("types", c.str("style"));
            c.store.insert("village_collections", row);
            return new Backend.Reply(1, "收藏成功", null);
        });
        for (int kind = 1; kind <= 3; kind++) {
            int types = kind;
            b.route("Village/add" + KINDS[kind], c -> release(c, types, null));
            b.route("Village/edit" + KINDS[kind], c -> release(c, types, own(c, c.str("id"), String.valueOf(types))));
            b.route("Village/get" + KINDS[kind], c -> form(c, own(c, c.str("id"), String.valueOf(types))));
            b.route("Village/see" + KINDS[kind], c -> detail(c, post(c, c.str("id"), String.valueOf(types))));
        }
        b.route("Village/directRentOff", c -> status(c, "3", "下架成功"));
        b.route("Village/directRentDel", c -> status(c, "4", "删除成功"));
        b.route("Village/userInfo", VillageRoutes::userInfo);
        b.route("Village/getUserInfo", c -> commissioner(c, attendant(c, c.str("auser_id"))));
        b.route("Village/applyAttendant", c -> {
            JsonObject user = c.user();
            if (attendant(c, Store.str(user, "id")) != null) {
                throw new Backend.Fail("您已经是带看专员");
            }
            JsonObject row = new JsonObject();
            row.add("user_id", user.get("id"));
            for (String key : new String[]{"name", "cid", "sex", "mobile", "year", "vid"}) {
                row.addProperty(key, c.str(key));
            }
            row.addProperty("money_min", "0");
            row.addProperty("money_max", "0");
            row.addProperty("info", "");
            c.store.insert("village_attendants", row);
            return new Backend.Reply(new JsonArray(), "申请成功", null);
        });
        b.route("Village/setMoney", c -> {
            JsonObject row = attendant(c, String.valueOf(c.userId()));
            if (row == null) {
                throw new Backend.Fail("您还不是带看专员");
            }
            for (String key : new String[]{"money_min", "money_max", "info"}) {
                row.addProperty(key, c.str(key));
            }
            return new Backend.Reply(new JsonArray(), "设置成功", null);
        });
        b.route("Village/villageAttendantList", c -> attendants(c, v -> c.str("title").isEmpty() || Store.str(v, "title").contains(c.str("title"))));
        b.route("Village/villageAttendantIdList", c -> attendants(c, v -> Arrays.asList(c.str("ids").split(",")).contains(Store.str(v, "id"))));
        b.route("Village/villageComplaintAdd", c -> complaint(c, "village_complaints", "type", "type_id", "style_content", "content", "mobile", "img"));
        b.route("Village/complaintSalesman", c -> complaint(c, "attendant_complaints", "auser_id", "type", "content"));
    }

    // ---- posts ----

    /** A post of the kind, still on offer; a taken-down or deleted one is refused with its state. */
    private static JsonObject post(Call c, String id, String types) {
        JsonObject row = c.store.byId(POSTS, id);
        if (row == null || !Store.is(row, "types", types) || Store.is(row, "status", 4)) {
            throw new Backend.Fail("该帖子已删除");
        }
        if (Store.is(row, "status", 3)) {
            throw new Backend.Fail("该帖子已下架");
        }
        return row;
    }

    /** A post of the caller's own (any state but deleted). */
    private static JsonObject own(Call c, String id, String types) {
        JsonObject row = c.store.byId(POSTS, id);
        if (row == null || Store.is(row, "status", 4) || !Store.is(row, "user_id", c.userId())
                || (types != null && !Store.is(row, "types", types))) {
            throw new Backend.Fail("该帖子已删除");
        }
        return row;
    }

    /** Adds a post (row null) or changes the caller's one with the form's keys; back on offer either way. */
    private static Object release(Call c, int types, JsonObject row) {
        boolean add = row == null;
        if (add) {
            row = new JsonObject();
            row.addProperty("user_id", c.userId());
            row.addProperty("types", types);
        }
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            if (!"id".equals(e.getKey()) && !"type".equals(e.getKey())) {
                row.add(e.getKey(), e.getValue());
            }
        }
        row.addProperty("status", 2);
        if (add) {
            c.store.insert(POSTS, row);
        }
        JsonObject o = new JsonObject();
        o.add("id", row.get("id"));
        o.add("title", row.get("title"));
        o.addProperty("img", Store.str(row, "home_img").split(",")[0]);
        return new Backend.Reply(o, add ? "发布成功" : "修改成功", null);
    }

    private static Object status(Call c, String status, String msg) {
        own(c, c.str("type_id"), c.str("type")).addProperty("status", Integer.parseInt(status));
        return new Backend.Reply(new JsonArray(), msg, null);
    }

    /** The posts on offer in the city, narrowed by the list's filters and sorted by its "style". */
    private static List<JsonObject> search(Call c) {
        JsonObject screen = c.store.configObject("village_search");
        String kind = c.str("style_type");
        List<JsonObject> rows = Store.filter(c.store.where(POSTS, "cid", c.city()), r -> Store.is(r, "status", 2)
                && (kind.isEmpty() || "0".equals(kind) || Store.is(r, "types", kind)));
        rows = Store.filter(rows, r -> place(c, r));
        rows = options(rows, "room_style", c.str("room_style"), screen.getAsJsonArray("room_style"));
        rows = options(rows, "price", c.str("money"), screen.getAsJsonArray("money"));
        rows = options(rows, "tenant_expectation_sex", c.str("sex"), screen.getAsJsonArray("sex"));
        rows = options(rows, "facilities", c.str("characteristic"), screen.getAsJsonArray("characteristic"));
        String title = c.str("title");
        rows = Store.filter(rows, r -> title.isEmpty() || Store.str(r, "title").contains(title) || place(c, r, "title").contains(title));
        switch (c.str("style")) {
            case "2":
            case "3":
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(VillageRoutes::price);
                rows.sort("3".equals(c.str("style")) ? byPrice.reversed() : byPrice);
                return rows;
            case "4":
            case "5":
                return Store.sort(rows, "measure", "5".equals(c.str("style")));
            default:
                return Store.sort(rows, "id", true);
        }
    }

    /** The area filter: type 1 districts, 2 villages, 3 metro lines, 4 stations (of the post's village). */
    private static boolean place(Call c, JsonObject post) {
        String key = c.str("type").equals("1") ? "area_id" : c.str("type").equals("2") ? "id"
                : c.str("type").equals("3") ? "line_id" : c.str("type").equals("4") ? "station_id" : "";
        return key.isEmpty() || c.str("type_ids").isEmpty() || "0".equals(c.str("type_ids"))
                || Arrays.asList(c.str("type_ids").split(",")).contains(place(c, post, key));
    }

    /** A key of the post's village (whole and shared rent, or a rent-seeking post naming villages). */
    private static String place(Call c, JsonObject post, String key) {
        JsonObject village = Store.is(post, "v_type", 1) ? c.store.byId("villages", Store.str(post, "vid").split(",")[0]) : null;
        return village == null ? "" : Store.str(village, key);
    }

    /**
     * Keeps the rows matching one of the chosen option ids: an option with min/max is a range of the
     * number at key, one without matches rows whose key (a comma list) holds the id; "low-high" is a
     * typed range (high 0: no upper bound).
     */
    private static List<JsonObject> options(List<JsonObject> rows, String key, String chosen, JsonArray options) {
        if (chosen.isEmpty() || "0".equals(chosen)) {
            return rows;
        }
        return Store.filter(rows, r -> {
            double value = "price".equals(key) ? price(r) : parse(Store.str(r, key).split(",")[0]);
            for (String id : chosen.split(",")) {
                double min = -1, max = -1;
                if (id.contains("-")) {
                    min = parse(id.split("-")[0]);
                    max = parse(id.split("-")[1]) == 0 ? -1 : parse(id.split("-")[1]);
                } else {
                    for (JsonElement e : options) {
                        if (Store.is(e.getAsJsonObject(), "id", id) && e.getAsJsonObject().has("min")) {
                            min = e.getAsJsonObject().get("min").getAsDouble();
                            max = e.getAsJsonObject().get("max").getAsDouble();
                        }
                    }
                    if (min < 0 && Arrays.asList(Store.str(r, key).split(",")).contains(id)) {
                        return true;
                    }
                }
                if ((min >= 0 || max >= 0) && (min < 0 || value >= min) && (max < 0 || value <= max)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The posts the caller keeps in a table of (user_id, post_id), newest first. */
    private static List<JsonObject> posts(Call c, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject mark : Store.sort(c.store.where(table, "user_id", c.userId()), "id", true)) {
            JsonObject row = c.store.byId(POSTS, Store.str(mark, "post_id"));
            if (row != null) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject mine(Call c, String table, long user, String postId, String types) {
        for (JsonObject row : c.store.where(table, "user_id", user)) {
            if (Store.is(row, "post_id", postId) && Store.is(row, "types", types)) {
                return row;
            }
        }
        return null;
    }

    /** The list rows: {id, types, data} as WholeRentListEntity reads them. */
    private static List<JsonObject> rows(Call c, List<JsonObject> posts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : posts) {
            JsonObject d = shown(c, post);
            d.addProperty("home_img", Store.str(post, "home_img").split(",")[0]);
            d.addProperty("money", money(post));
            d.add("create_time", post.get("create_time"));
            JsonObject o = new JsonObject();
            o.add("id", post.get("id"));
            o.add("types", post.get("types"));
            o.add("data", d);
            out.add(o);
        }
        return out;
    }

    /** What the list and the detail both show of a post, with the releaser's name and picture. */
    private static JsonObject shown(Call c, JsonObject post) {
        boolean seeking = Store.is(post, "types", 3);
        String config = seeking ? "village_rent_seeking" : Store.is(post, "types", 2) ? "village_sharing" : "village_whole_rent";
        JsonObject user = c.store.byId("users", Store.str(post, "user_id"));
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "types", "status", "title", "style", "room", "measure", "agency_fee"}) {
            d.addProperty(key, Store.str(post, key));
        }
        d.addProperty("agency_fee", Store.num(post, "agency_fee"));
        d.addProperty("nickname", user == null ? "" : Store.str(user, "nickname"));
        d.addProperty("avatar", user == null ? "" : Store.str(user, "avatar"));
        d.addProperty("constellation", names(c, config, "constellation", Store.str(post, "constellation")));
        d.addProperty("grade", names(c, config, "grade", Store.str(post, "grade")));
        d.addProperty("rooms", names(c, config, "rooms", Store.str(post, "rooms")));
        d.addProperty("room_style", seeking ? names(c, config, "room_style", Store.str(post, "room_style")) : Store.str(post, "room_style"));
        d.addProperty("position", seeking && !Store.is(post, "v_type", 1) ? Store.str(post, "v_name") : place(c, post, "position"));
        d.addProperty("metro", place(c, post, "metro"));
        JsonArray label = new JsonArray();
        for (String name : names(c, config, seeking ? "tenant_expectation" : "facilities", Store.str(post, seeking ? "tenant_expectation" : "facilities")).split(" ")) {
            if (!name.isEmpty()) {
                label.add(name);
            }
        }
        d.add("label", label);
        return d;
    }

    /** The monthly rent, or for rent seeking the most the seeker would pay. */
    private static double price(JsonObject post) {
        return parse(Store.str(post, Store.is(post, "types", 3) ? "money_max" : "money"));
    }

    private static String money(JsonObject post) {
        return Store.is(post, "types", 3) ? Store.str(post, "money_min") + "-" + Store.str(post, "money_max") + "元/月"
                : Store.str(post, "money") + "元/月";
    }

    /** The detail (WholeRentDetailEntity); a logged-in viewer's history keeps it first. */
    private static JsonObject detail(Call c, JsonObject post) {
        JsonObject user = c.userOrNull();
        String types = Store.str(post, "types");
        String config = "3".equals(types) ? "village_rent_seeking" : "2".equals(types) ? "village_sharing" : "village_whole_rent";
        if (user != null) {
            JsonObject seen = mine(c, "village_browse", Store.num(user, "id"), Store.str(post, "id"), types);
            c.store.table("village_browse").remove(seen);
            JsonObject row = new JsonObject();
            row.add("user_id", user.get("id"));
            row.add("post_id", post.get("id"));
            row.addProperty("types", types);
            c.store.insert("village_browse", row);
        }
        JsonObject d = shown(c, post);
        for (String key : new String[]{"user_id", "mobile", "is_mobile", "wx", "is_wx", "current_residence_num", "money_min",
                "money_max", "elevator", "facilities", "time_start", "time_end", "introduce", "home_video"}) {
            d.addProperty(key, Store.str(post, key));
        }
        d.addProperty("money", "3".equals(types) ? Store.str(post, "money_min") : Store.str(post, "money"));
        d.addProperty("deposit", names(c, config, "deposit", Store.str(post, "deposit")));
        d.addProperty("current_residence", Store.str(post, "current_residence_num").isEmpty() ? "" : Store.str(post, "current_residence_num") + "人");
        d.addProperty("is_own", user != null && Store.is(post, "user_id", Store.str(user, "id")) ? "2" : "1");
        d.addProperty("is_collection", user != null && mine(c, "village_collections", Store.num(user, "id"), Store.str(post, "id"), types) != null ? "2" : "1");
        JsonArray img = new JsonArray();
        for (String path : Store.str(post, "home_img").split(",")) {
            if (!path.isEmpty()) {
                img.add(path);
            }
        }
        d.add("home_img", img);
        JsonArray expectation = new JsonArray();
        for (String name : (names(c, config, "tenant_expectation", Store.str(post, "tenant_expectation")) + " "
                + (Store.is(post, "tenant_expectation_sex", 1) ? "限男生" : Store.is(post, "tenant_expectation_sex", 2) ? "限女生" : "")).split(" ")) {
            if (!name.isEmpty()) {
                expectation.add(name);
            }
        }
        d.add("expectation", expectation);
        JsonArray attendant = new JsonArray();
        for (JsonObject a : c.store.table("village_attendants")) {
            if (Arrays.asList(Store.str(a, "vid").split(",")).contains(Store.str(post, "vid")) && Store.is(post, "v_type", 1)) {
                attendant.add(commissioner(c, a));
            }
        }
        d.add("attendant", attendant);
        return d;
    }

    /** The stored post for its form (WholeRentEntity), with the names the form shows. */
    private static JsonObject form(Call c, JsonObject post) {
        JsonObject o = post.deepCopy();
        String types = Store.str(post, "types");
        String config = "3".equals(types) ? "village_rent_seeking" : "2".equals(types) ? "village_sharing" : "village_whole_rent";
        JsonObject city = c.store.byId("cities", Store.str(post, "cid"));
        o.addProperty("cid_name", city == null ? "" : Store.str(city, "name"));
        JsonObject village = Store.is(post, "v_type", 1) ? c.store.byId("villages", Store.str(post, "vid").split(",")[0]) : null;
        if (village != null && !"3".equals(types)) {
            o.add("v_name", village.get("title"));
        }
        o.addProperty("area_id", village == null ? "" : Store.str(village, "area_id"));
        o.addProperty("type", Store.str(post, "v_type"));
        o.addProperty("rooms_name", names(c, config, "rooms", Store.str(post, "rooms")));
        o.addProperty("constellation_name", names(c, config, "constellation", Store.str(post, "constellation")));
        o.addProperty("room_style_name", names(c, config, "room_style", Store.str(post, "room_style")));
        o.addProperty("tenant_expectation_name", names(c, config, "tenant_expectation", Store.str(post, "tenant_expectation")));
        o.addProperty("facilities_name", names(c, config, "facilities", Store.str(post, "facilities")));
        o.addProperty("current_residence", Store.str(post, "current_residence_num").isEmpty() ? "" : Store.str(post, "current_residence_num") + "人");
        o.addProperty("time", Store.str(post, "time_start") + "-" + Store.str(post, "time_end"));
        return o;
    }

    /** The names of the option ids (a comma list) in a form's config list, joined by spaces. */
    private static String names(Call c, String config, String list, String ids) {
        JsonArray options = c.store.configObject(config).getAsJsonArray(list);
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (int i = 0; options != null && i < options.size(); i++) {
                if (Store.is(options.get(i).getAsJsonObject(), "id", id)) {
                    out.add(Store.str(options.get(i).getAsJsonObject(), "name"));
                }
            }
        }
        return String.join(" ", out);
    }

    // ---- villages ----

    /** The districts of the city, each with its villages {id, name, title}. */
    private static Object districts(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject area : c.store.where("areas", "city", c.city())) {
            JsonArray list = new JsonArray();
            for (JsonObject village : c.store.where("villages", "area_id", Store.str(area, "id"))) {
                JsonObject item = new JsonObject();
                item.add("id", village.get("id"));
                item.add("name", village.get("title"));
                item.add("title", village.get("title"));
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("id", area.get("id"));
            o.add("name", area.get("name"));
            o.add("list", list);
            out.add(o);
        }
        return out;
    }

    /** Villages as CellEntity, with how many posts on offer name each. */
    private static List<JsonObject> cells(Call c, List<JsonObject> villages) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject village : villages) {
            JsonObject o = village.deepCopy();
            o.addProperty("count", String.valueOf(Store.filter(c.store.where(POSTS, "vid", Store.str(village, "id")),
                    r -> Store.is(r, "v_type", 1) && Store.is(r, "status", 2)).size()));
            out.add(o);
        }
        return out;
    }

    private static double distance(JsonObject village, double lng, double lat) {
        double dx = parse(Store.str(village, "lng")) - lng, dy = parse(Store.str(village, "lat")) - lat;
        return dx * dx + dy * dy;
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- commissioners ----

    private static JsonObject attendant(Call c, String userId) {
        return c.store.first("village_attendants", "user_id", userId);
    }

    /** A commissioner as CommissonerInfoEntity / the detail's attendant / VillageAttendantListEntity. */
    private static JsonObject commissioner(Call c, JsonObject a) {
        if (a == null) {
            throw new Backend.Fail("该专员不存在");
        }
        JsonObject o = new JsonObject();
        for (String key : new String[]{"user_id", "name", "sex", "year", "money_min", "money_max", "info", "mobile"}) {
            o.addProperty(key, Store.str(a, key));
        }
        JsonObject user = c.store.byId("users", Store.str(a, "user_id"));
        o.addProperty("avatar", user == null ? "" : Store.str(user, "avatar"));
        List<String> villages = new ArrayList<>();
        for (String id : Store.str(a, "vid").split(",")) {
            JsonObject village = c.store.byId("villages", id);
            if (village != null) {
                villages.add(Store.str(village, "title"));
            }
        }
        o.addProperty("str", String.join("、", villages));
        o.addProperty("title", String.join("、", villages));
        return o;
    }

    /** The commissioners of the city who take viewers round one of the villages that pass the test. */
    private static List<JsonObject> attendants(Call c, java.util.function.Predicate<JsonObject> village) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.store.where("village_attendants", "cid", c.str("cid"))) {
            for (String id : Store.str(a, "vid").split(",")) {
                JsonObject v = c.store.byId("villages", id);
                if (v != null && village.test(v)) {
                    out.add(commissioner(c, a));
                    break;
                }
            }
        }
        return out;
    }

    /** The city-village page of "mine": the user, and the commissioner's data when the user is one. */
    private static Object userInfo(Call c) {
        JsonObject user = c.user();
        JsonObject a = attendant(c, Store.str(user, "id"));
        JsonObject o = a == null ? new JsonObject() : commissioner(c, a);
        o.addProperty("nickname", Store.str(user, "nickname"));
        o.addProperty("avatar", Store.str(user, "avatar"));
        o.addProperty("is_attendant", a == null ? "1" : "2");
        for (String key : new String[]{"name", "str", "info", "constellation", "grade"}) {
            if (!o.has(key)) {
                o.addProperty(key, "");
            }
        }
        if (a == null) {
            o.addProperty("money_min", "0");
            o.addProperty("money_max", "0");
        }
        return o;
    }

    private static Object complaint(Call c, String table, String... keys) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", c.userId());
        for (String key : keys) {
            row.addProperty(key, c.str(key));
        }
        c.store.insert(table, row);
        return new Backend.Reply(new JsonArray(), "提交成功", null);
    }
}
