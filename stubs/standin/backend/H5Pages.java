package standin.backend;

import com.google.gson.JsonObject;

/**
 * The backend stand-in's web pages that the app opens in AgreementActivity (h5/agreement?id=,
 * h5/notice?id=, h5/entrust?key=): plain HTML made from the store's agreements, system messages and
 * listings.
 */
final class H5Pages {

    private H5Pages() {
    }

    /** The page for the path after "h5/" and its query's value, or null when there is none. */
    static String page(Store store, String page, String value) {
        switch (page) {
            case "agreement": {
                JsonObject row = store.byId("agreements", value);
                return row == null ? null : html(Store.str(row, "title"), Store.str(row, "content"));
            }
            case "notice": {
                JsonObject row = store.byId("sys_msgs", value);
                return row == null ? null : html(Store.str(row, "title"), Store.str(row, "desc"));
            }
            case "entrust":
                for (String table : new String[]{"second_houses", "rent_houses", "offices"}) {
                    JsonObject row = store.byId(table, value);
                    if (row != null) {
                        return html("房源委托书", "业主将 " + Store.str(row, "q_name") + " " + Store.str(row, "room") + " "
                                + Store.str(row, "measure") + "㎡ 的房源委托平台发布，委托编号 " + value + "。");
                    }
                }
                return null;
            default:
                return null;
        }
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3><p>" + escape(text) + "</p></body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
