package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Backend stand-in, release area: owners release houses for sale, rentals and offices through the
 * quick forms (SMS code checked), agents through the full forms with building, unit and room of the
 * community; both then list, edit, polish, take down, follow up and complete the pictures of their
 * listings. A listing lands in second_houses, rent_houses or offices (type "1", "2", "5"), where the
 * public lists read it; status 1 under review (an owner's release), 2 on the shelf (an agent's),
 * 3 taken down. For second-hand rows "money" is the price per m² the public list shows and
 * "total_price" the price in 万 the forms send.
 */
class ReleaseRoutes implements Backend.Area {

    /** Body keys the forms send that are not kept on the listing. */
    private static final List<String> NOT_KEPT = java.util.Arrays.asList("id", "code", "style", "type");

    /** The keys of a listing the edit screens read back. */
    private static final String FORM = "name mobile is_mobile q_type bid b_name b_type uid u_name u_type rid r_name r_type"
            + " is_r money measure room room_style room_separate renovation characteristic open_home orientation"
            + " home_img home_video room_img owner_status real_estate lease_term elevator purpose introduce"
            + " selling_point community_introduction surrounding_facilities transportation housing_status"
            + " property_right check_in facilities is_pets floor floor_number floor_num academic_degree sole_housing"
            + " key_address door_lock_code is_limit special_remarks mobile1 mobile2 rtext_rname code";

    @Override
    public void register(Backend b) {
        b.route("user/addHousingSecond", c -> owner(c, "1"));
        b.route("user/addHousingRenting", c -> owner(c, "2"));
        b.route("user/addHousingOfficeBuilding", c -> owner(c, "5"));
        b.route("home/addHousingSecond", c -> agent(c, "1"));
        b.route("home/addHousingRenting", c -> agent(c, "2"));
        b.route("home/addOfficeBuilding", c -> agent(c, "5"));
        b.route("home/seeHousingSecond", c -> see(c, "1"));
        b.route("home/seeHousingRenting", c -> see(c, "2"));
        b.route("home/seeOfficeBuilding", c -> see(c, "5"));
        b.route("home/editHousingSecond", c -> edit(c, "1"));
        b.route("home/editHousingRenting", c -> edit(c, "2"));
        b.route("home/editOfficeBuilding", c -> edit(c, "5"));
        b.route("User/moneyHomeSet", c -> edit(c, "1"));
        b.route("user/rentalEditor", c -> edit(c, "2"));
        b.route("user/officeBuildingEditor", c -> edit(c, "5"));

        b.route("User/homeUserList", c -> mine(c, null));
        b.route("User/secondRentingUserList", c -> mine(c, c.need("type", "参数错误")));
        b.route("User/statusHomeSet", c -> {
            JsonObject row = own(c, c.str("type"));
            row.addProperty("status", 3);
            row.addProperty("reason", c.need("reason", "请输入您取消的原因"));
            return new Backend.Reply(Collections.emptyList(), "下架成功", null);
        });
        b.route("User/mobileHomeSet", c -> {
            own(c, c.str("type")).addProperty("is_mobile", c.str("status"));
            return new Backend.Reply(Collections.emptyList(), "设置成功", null);
        });
        b.route("Offer/isTalkToMe", c -> {
            own(c, c.str("type")).addProperty("is_straight_talk", c.need("is", "参数错误"));
            return new Backend.Reply(c.str("is"), "1".equals(c.str("is")) ? "已打开和我谈" : "已关闭和我谈", null);
        });
        b.route("user/writeFollowUp", c -> {
            JsonObject house = own(c, c.str("type"));
            JsonObject row = new JsonObject();
            row.add("house_id", house.get("id"));
            row.addProperty("type", c.str("type"));
            row.addProperty("content", c.need("content", "请输入跟进内容"));
            row.addProperty("user_id", c.userId());
            c.store.insert("follow_ups", row);
            return new Backend.Reply(Collections.emptyList(), "跟进已提交", null);
        });
        b.route("home/polishTime", c -> {
            // Polishing puts every listing of the caller that is not taken down on top of the lists.
            for (JsonObject row : listings(c, null)) {
                if (!Store.is(row, "status", 3)) {
                    row.addProperty("polish_time", Store.now());
                }
            }
            return new Backend.Reply(Collections.emptyList(), "刷新成功", null);
        });
        b.route("user/homeImgGet", c -> {
            JsonObject row = own(c, c.str("type"));
            JsonObject o = new JsonObject();
            for (String key : new String[]{"home_img", "room_img", "home_video"}) {
                o.addProperty(key, Store.str(row, key));
            }
            o.addProperty("background_editing", "");
            return o;
        });
        b.route("user/homeImgAdd", c -> {
            JsonObject row = own(c, c.str("type"));
            for (String key : new String[]{"home_img", "room_img", "home_video"}) {
                row.addProperty(key, c.str(key));
            }
            return new Backend.Reply(Collections.emptyList(), "上传成功", null);
        });
        b.route("user/repeatHomeIs", c -> {
            // A room can be on offer once per kind: the refusal carries the listing that has it.
            JsonObject row = released(c.store, c.str("type"), c.str("rid"));
            if (row != null) {
                throw new Backend.Fail(Backend.FAIL, "已被发布，不能重复发布", Store.str(row, "id"));
            }
            return Collections.emptyList();
        });

        b.route("extend/promptTime", c -> {
            // How many listings of each kind the caller has released: none yet offers the one-click entrust.
            JsonObject o = new JsonObject();
            for (String type : new String[]{"1", "2", "5"}) {
                o.addProperty("count" + type, c.store.where(table(type), "user_id", c.userId()).size());
            }
            return o;
        });
        b.route("extend/homeReportSignUp", c -> {
            JsonObject user = c.user();
            JsonObject row = new JsonObject();
            row.add("user_id", user.get("id"));
            row.add("mobile", user.get("mobile"));
            row.addProperty("type", c.need("type", "参数错误"));
            c.store.insert("report_sign_ups", row);
            return new Backend.Reply(Collections.emptyList(), "提交成功，顾问将尽快与您联系", null);
        });
        b.route("Extend/getCell", c -> {
            // The communities (type "5": office buildings) of the city, the nearest first.
            List<JsonObject> rows = new ArrayList<>(c.store.where("5".equals(c.str("type")) ? "office_buildings" : "communities", "city", c.city()));
            double lng = number(c.str("lng"));
            double lat = number(c.str("lat"));
            rows.sort((x, y) -> Double.compare(distance(x, lng, lat), distance(y, lng, lat)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows) {
                out.add(cell(row, Store.str(row, "area_name") + " " + Store.str(row, "bd_name")));
            }
            return out;
        });
        b.route("Extend/getBuilding", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : Store.filterText(c.store.where("buildings", "qid", c.str("qid")), c.str("name"), "name")) {
                JsonObject cell = cell(row, "");
                cell.addProperty("floor", floors(c.store, Store.str(row, "id")));
                out.add(cell);
            }
            return out;
        });
        b.route("Extend/getUnit", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : Store.filterText(c.store.where("units", "bid", c.str("bid")), c.str("name"), "name")) {
                out.add(cell(row, ""));
            }
            return out;
        });
        b.route("Extend/getFloorRoom", c -> {
            // The unit's rooms by floor; "is" 2 marks a room already on offer of the asked kind.
            Map<Long, JsonArray> floors = new TreeMap<>();
            for (JsonObject room : Store.filterText(c.store.where("rooms", "uid", c.str("uid")), c.str("name"), "name")) {
                JsonObject item = cell(room, "");
                item.addProperty("is", released(c.store, c.str("type"), Store.str(room, "id")) == null ? "1" : "2");
                floors.computeIfAbsent(Store.num(room, "floor"), k -> new JsonArray()).add(item);
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, JsonArray> e : floors.entrySet()) {
                JsonObject floor = new JsonObject();
                floor.addProperty("id", String.valueOf(e.getKey()));
                floor.addProperty("name", e.getKey() + "层");
                floor.add("list", e.getValue());
                out.add(floor);
            }
            return out;
        });
    }

    /** An owner's quick form: the code sent to the owner's phone must match; the typed text names the community. */
    private Object owner(Call c, String type) {
        JsonObject user = c.user();
        String mobile = c.need("mobile", "请输入业主的联系电话");
        c.store.table("sms_codes").remove(AccountRoutes.checkCode(c, mobile, c.str("code")));
        String text = c.need("qid", "5".equals(type) ? "请输入大厦名称" : "请输入小区名称及门牌号");
        JsonObject row = form(c, type, new JsonObject());
        JsonObject place = null;
        for (JsonObject q : c.store.where("5".equals(type) ? "office_buildings" : "communities", "city", c.str("cid"))) {
            if (text.contains(Store.str(q, "name")) && (place == null || Store.str(q, "name").length() > Store.str(place, "name").length())) {
                place = q;
            }
        }
        if (place != null) {
            place(row, place);
            String number = text.replace(Store.str(place, "name"), "").trim();
            row.addProperty("r_name", number.isEmpty() ? "--" : number);
        } else {
            row.addProperty("qid", "");
            row.addProperty("q_name", text);
            row.addProperty("r_name", "--");
        }
        row.add("user_id", user.get("id"));
        row.addProperty("auser_id", "");
        insert(c, type, row, 1);
        return "1";
    }

    /** An agent's form: community, building, unit and room picked from the lists or typed ("2" types). */
    private Object agent(Call c, String type) {
        JsonObject agent = c.user();
        c.need("money", "请输入价格");
        JsonObject row = form(c, type, new JsonObject());
        JsonObject place = c.store.byId("5".equals(type) ? "office_buildings" : "communities", c.need("qid", "请输入小区名称"));
        if (place == null) {
            throw new Backend.Fail("小区不存在");
        }
        place(row, place);
        if ("5".equals(type)) {
            row.addProperty("r_name", c.need("rtext_rname", "请输入楼栋及门牌号"));
        } else {
            c.need("rid", "请输入门牌号");
            if (released(c.store, type, c.str("rid")) != null) {
                throw new Backend.Fail("已被发布，不能重复发布");
            }
            row.addProperty("b_name", name(c, "buildings", "bid", "b_type"));
            row.addProperty("u_name", name(c, "units", "uid", "u_type"));
            row.addProperty("r_name", name(c, "rooms", "rid", "r_type"));
            row.addProperty("floor_number", c.str("floor"));
            row.addProperty("floor_num", "1".equals(c.str("b_type")) ? floors(c.store, c.str("bid")) : "");
        }
        row.addProperty("user_id", "");
        row.add("auser_id", agent.get("id"));
        insert(c, type, row, 2);
        return new Backend.Reply(Collections.emptyList(), "发布成功", null);
    }

    private static void insert(Call c, String type, JsonObject row, int status) {
        row.addProperty("city", c.str("cid"));
        row.addProperty("status", status);
        row.addProperty("is_straight_talk", "2");
        row.addProperty("polish_time", Store.now());
        // a new listing has had no price drop yet
        row.addProperty("home_money_new", "0");
        // a column the quick form may leave unset is empty, as the lists read it
        if (!row.has("renovation")) {
            row.addProperty("renovation", "");
        }
        c.store.insert(table(type), row);
    }

    /** Copies the form's keys onto the row; a second-hand price in 万 also gives the price per m². */
    private static JsonObject form(Call c, String type, JsonObject row) {
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            if (!NOT_KEPT.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                row.add(e.getKey(), e.getValue());
            }
        }
        double measure = number(Store.str(row, "measure"));
        double money = number(Store.str(row, "money"));
        if ("1".equals(type) && c.body.has("money")) {
            row.addProperty("total_price", Store.str(row, "money"));
            row.addProperty("money", measure > 0 ? String.valueOf(Math.round(money * 10000 / measure)) : "0");
        } else if ("5".equals(type) && c.body.has("money")) {
            row.addProperty("u_money", measure > 0 ? String.format("%.1f", money / measure / 30) : "0");
        }
        return row;
    }

    private static void place(JsonObject row, JsonObject place) {
        for (String key : new String[]{"area_id", "area_name", "bd_id", "bd_name"}) {
            row.add(key, place.get(key));
        }
        row.add("qid", place.get("id"));
        row.add("q_name", place.get("name"));
    }

    /** The name of a picked building, unit or room ("1" types), else the typed text. */
    private static String name(Call c, String table, String key, String typeKey) {
        JsonObject row = "1".equals(c.str(typeKey)) ? c.store.byId(table, c.str(key)) : null;
        return row == null ? c.str(key) : Store.str(row, "name");
    }

    /** A released listing of the caller's, as the edit screens read it. */
    private Object see(Call c, String type) {
        JsonObject row = own(c, type).deepCopy();
        if ("1".equals(type)) {
            row.add("money", row.get("total_price"));
        }
        JsonObject city = c.store.byId("cities", Store.str(row, "city"));
        row.add("cid", row.get("city"));
        row.addProperty("city", city == null ? "" : Store.str(city, "name"));
        // what was never filled in comes back empty, as the edit screens read it
        for (String key : FORM.split(" ")) {
            if (!row.has(key)) {
                row.addProperty(key, "");
            }
        }
        return row;
    }

    private Object edit(Call c, String type) {
        JsonObject row = own(c, type);
        c.need("money", "请输入价格");
        form(c, type, row);
        return new Backend.Reply(Collections.emptyList(), "修改成功", null);
    }

    /** The caller's listings (owner: all kinds; agent: the kind asked) with the status asked, newest first. */
    private Object mine(Call c, String type) {
        List<JsonObject> rows = Store.filter(listings(c, type), r -> Store.is(r, "status", c.str("status")));
        rows = Store.sort(rows, "create_time", true);
        JsonArray out = new JsonArray();
        for (JsonObject row : c.page(rows)) {
            JsonObject o = row.deepCopy();
            String kind = kind(c.store, row);
            JsonObject city = c.store.byId("cities", Store.str(row, "city"));
            o.addProperty("id", Store.str(row, "id"));
            o.addProperty("types", kind);
            o.addProperty("key", Store.str(row, "id"));
            o.addProperty("city", city == null ? "" : Store.str(city, "name"));
            o.addProperty("money", Store.str(row, "1".equals(kind) ? "total_price" : "money"));
            o.addProperty("money_company", "元/月");
            o.addProperty("is_home_img", Store.str(row, "home_img").isEmpty() ? "1" : "2");
            // "1": the owner has entrusted the listing to the platform, whose letter the row opens
            o.addProperty("is_entrust", Store.str(row, "is_entrust").isEmpty() ? "2" : Store.str(row, "is_entrust"));
            for (String key : "name mobile q_name r_name reason home_img room room_style room_separate measure orientation renovation lease_term check_in is_pets facilities is_straight_talk".split(" ")) {
                o.addProperty(key, Store.str(row, key).isEmpty() && "r_name".equals(key) ? "--" : Store.str(row, key));
            }
            out.add(o);
        }
        // ext: 1 when a listing on offer waits for its daily polish.
        long dayAgo = Store.now() - 86400;
        boolean stale = !Store.filter(listings(c, type), r -> !Store.is(r, "status", 3) && Store.num(r, "polish_time") < dayAgo).isEmpty();
        return new Backend.Reply(out, "success", stale ? 1 : 2);
    }

    /** The caller's listings: released by them as owner, or as the agent (of the kind, when given). */
    private static List<JsonObject> listings(Call c, String type) {
        long id = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (String t : type == null ? new String[]{"1", "2", "5"} : new String[]{type}) {
            for (JsonObject row : c.store.table(table(t))) {
                if (Store.is(row, "user_id", id) || Store.is(row, "auser_id", id)) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The listing of the body's id and kind, if the caller released it; else a refusal. */
    private static JsonObject own(Call c, String type) {
        JsonObject row = c.store.require(table(type), c.need("id", "参数错误"));
        long id = c.userId();
        if (!Store.is(row, "user_id", id) && !Store.is(row, "auser_id", id)) {
            throw new Backend.Fail("无权操作该房源");
        }
        return row;
    }

    /** The listing of the kind on offer for the room, or null. */
    private static JsonObject released(Store store, String type, String rid) {
        if (rid.isEmpty()) {
            return null;
        }
        for (JsonObject row : store.where(table(type), "rid", rid)) {
            if (!Store.is(row, "status", 3)) {
                return row;
            }
        }
        return null;
    }

    static String table(String type) {
        switch (type) {
            case "1":
                return "second_houses";
            case "2":
                return "rent_houses";
            case "5":
                return "offices";
            default:
                throw new Backend.Fail("参数错误");
        }
    }

    private static String kind(Store store, JsonObject row) {
        for (String type : new String[]{"1", "2", "5"}) {
            if (store.table(table(type)).contains(row)) {
                return type;
            }
        }
        return "";
    }

    /** A building's number of floors (its highest room's floor), "" when it has no rooms. */
    private static String floors(Store store, String bid) {
        long floors = 0;
        for (JsonObject unit : store.where("units", "bid", bid)) {
            for (JsonObject room : store.where("rooms", "uid", Store.str(unit, "id"))) {
                floors = Math.max(floors, Store.num(room, "floor"));
            }
        }
        return floors == 0 ? "" : String.valueOf(floors);
    }

    private static JsonObject cell(JsonObject row, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(row, "id"));
        o.addProperty("name", Store.str(row, "name"));
        o.addProperty("title", title);
        return o;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double distance(JsonObject row, double lng, double lat) {
        double dx = number(Store.str(row, "lng")) - lng;
        double dy = number(Store.str(row, "lat")) - lat;
        return dx * dx + dy * dy;
    }
}
