package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Backend stand-in, start / main screen / home page area: splash ad, banners, cities with their
 * districts and metro lines, options and company data, the home list, the prompts and counts the
 * main screen shows.
 */
class HomeRoutes implements Backend.Area {

    /** The tables of the listings users release (rows carry "user_id", "home_img", "polish_time"). */
    static final String[] RELEASED = {"second_houses", "rent_houses", "offices"};

    @Override
    public void register(Backend b) {
        b.route("Extend/adList", c -> {
            // The newest ad that is on; its path, or "" when there is none.
            List<JsonObject> ads = Store.sort(c.store.where("ads", "status", 1), "id", true);
            return ads.isEmpty() ? "" : Store.str(ads.get(0), "path");
        });
        b.route("Extend/carouselList", c -> Store.sort(c.store.where("banners", "position", c.str("type")), "sort", false));
        b.route("Extend/getOption", c -> c.store.config("option"));
        b.route("Extend/version", c -> c.store.config("app_version"));
        b.route("extend/serviceTime", c -> c.store.config("service_time").getAsString());
        b.route("extend/corporateName", c -> c.store.config("corporate"));
        b.route("extend/leaseSellownerCommission", c -> c.store.config("commission"));
        b.route("extend/positioningCity", this::positioningCity);
        b.route("Extend/letterCity", this::letterCity);
        b.route("extend/getBusinessDistrictList", c -> groups(c.store, c.store.where("areas", "city", c.city()), "business_districts", "area_id"));
        b.route("extend/getMetroList", c -> groups(c.store, c.store.where("metro_lines", "city", c.city()), "metro_stations", "line_id"));
        b.route("home/indexHomeLsit", c -> {
            List<JsonObject> rows = Store.filter(c.store.where("second_houses", "city", c.city()), r -> !Store.is(r, "status", 3));
            return c.page(Store.sort(rows, "polish_time", true));
        });
        b.route("user/isHomeNum", c -> {
            // The user's released listings that still have no picture.
            JsonObject o = new JsonObject();
            o.addProperty("count", Store.filter(own(c), r -> Store.str(r, "home_img").isEmpty()).size());
            return o;
        });
        b.route("user/isPolishNum", c -> {
            // Type 1 asks the user to polish: a listing of theirs on offer was not polished for a day.
            long dayAgo = Store.now() - 86400;
            int stale = Store.filter(own(c), r -> Store.is(r, "status", 2) && Store.num(r, "polish_time") < dayAgo).size();
            JsonObject o = new JsonObject();
            o.addProperty("type", stale > 0 ? 1 : 0);
            o.addProperty("num", stale);
            return o;
        });
        b.route("User/orderNum", c -> {
            // The user's orders to pay (1), to move in (2) and completed (3).
            List<JsonObject> orders = c.store.where("orders", "user_id", c.userId());
            JsonObject o = new JsonObject();
            for (int status = 1; status <= 3; status++) {
                o.addProperty("status" + status, Store.filterIn(orders, "status", String.valueOf(status)).size());
            }
            return o;
        });
        b.route("Village/countMsg", c -> {
            // The city-village tip: how many rooms are on offer there (whole and shared rent), with the newest releasers' avatars.
            List<JsonObject> rows = Store.sort(Store.filter(c.store.table(VillageRoutes.POSTS),
                    r -> Store.is(r, "status", 2) && !Store.is(r, "types", 3)), "create_time", true);
            JsonArray avatars = new JsonArray();
            for (JsonObject row : rows) {
                JsonObject user = c.store.byId("users", Store.str(row, "user_id"));
                if (user != null && avatars.size() < 3 && !Store.str(user, "avatar").isEmpty() && !avatars.contains(user.get("avatar"))) {
                    avatars.add(user.get("avatar"));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("str", String.format(c.store.config("village_tip").getAsString(), rows.size()));
            o.add("avatar", avatars);
            return o;
        });
    }

    private static List<JsonObject> own(Call c) {
        long id = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (String table : RELEASED) {
            rows.addAll(c.store.where(table, "user_id", id));
        }
        return rows;
    }

    /** The city nearest to lng/lat (the default city when they are missing). */
    private Object positioningCity(Call c) {
        JsonObject best = c.store.byId("cities", c.store.config("default_city").getAsString());
        try {
            double lng = Double.parseDouble(c.str("lng"));
            double lat = Double.parseDouble(c.str("lat"));
            double bestDistance = Double.MAX_VALUE;
            for (JsonObject city : c.store.table("cities")) {
                double dx = city.get("lng").getAsDouble() - lng;
                double dy = city.get("lat").getAsDouble() - lat;
                if (dx * dx + dy * dy < bestDistance) {
                    bestDistance = dx * dx + dy * dy;
                    best = city;
                }
            }
        } catch (NumberFormatException e) {
            // no position: keep the default city
        }
        JsonObject o = new JsonObject();
        o.add("id", best.get("id"));
        o.add("name", best.get("name"));
        return o;
    }

    /** Cities grouped by the first letter of their name's pinyin, letters in order. */
    private Object letterCity(Call c) {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonObject city : c.store.table("cities")) {
            byLetter.computeIfAbsent(Store.str(city, "letter"), k -> new JsonArray()).add(city);
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("letter", e.getKey());
            group.add("list", e.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** Each parent row {id, name} with "list": its children {id, name, title} from the child table. */
    private static List<JsonObject> groups(Store store, List<JsonObject> parents, String childTable, String parentKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject parent : parents) {
            JsonArray list = new JsonArray();
            for (JsonObject child : store.where(childTable, parentKey, Store.str(parent, "id"))) {
                JsonObject item = new JsonObject();
                item.add("id", child.get("id"));
                item.add("name", child.get("name"));
                item.add("title", child.get("name"));
                list.add(item);
            }
            JsonObject group = new JsonObject();
            group.add("id", parent.get("id"));
            group.add("name", parent.get("name"));
            group.add("list", list);
            out.add(group);
        }
        return out;
    }
}
