/*
 * Holds string constants that serve as keys and fixed values, such as Intent extra names; each
 * value is spelled the same as its field name, or as its lowercase form for F_Position and the
 * four side names. The push receiver in this code uses chat_no, nickname, avatar and is_shop as
 * Intent extra keys, so the code that writes an extra and the code that reads it must use the same
 * field.
 */
package com.alribex.RealEstate.constant;

public class PreConst {
    public static final String tab = "tab";
    public static final String type = "type";

    /**
     * Fields declared without final, like this one, are ordinary static variables that any code
     * may reassign, and every reader then sees the new value; the final ones are compile-time
     * constants that Java copies into the code that uses them.
     */
    public static String area = "area";

    public static String subway = "subway";

    public static String both = "both";


    public static final String BOTTOM = "bottom";
    public static final String TOP = "top";
    public static final String RIGHT = "right";
    public static final String LEFT = "left";



    public static final String mIndex = "mIndex";

    public static final String music_url = "music_url";
    public static final String path = "path";

    public static final String cover = "cover";

    public static final String order_id = "order_id";




    public static final String order_no = "order_no";
    public static final String user_id = "user_id";

    public static final String cny = "cny";

    public static final String F_Position = "f_position";
    public static final String child_position = "child_position";



    public static String shop_id = "shop_id";



    public static String video = "video";

    public static String goods_id = "goods_id";
    public static String house_id = "house_id";

    public static String chat_type = "chat_type";

    public static String toMain = "toMain";

    public static String category_name = "category_name";
    public static String is_category = "is_category";
    public static String is_shop = "is_shop";
    public static String search = "search";
    public static String qid = "qid";
    public static String cid = "cid";
    public static String is_my = "is_my";
    public static String data = "data";
    public static String id = "id";

    public static String chat_no = "chat_no";
    public static String nickname = "nickname";
    public static String avatar = "avatar";
    public static String is_chat_enter = "is_chat_enter";//是否从聊天点击进入
    public static String pic = "pic";
    public static String is_pay = "is_pay";
    public static String option = "option";

    public static String code ="code";
    public static String coupon_id ="coupon_id";

    public static String commission_type ="commission_type";

    public static final String other_login ="other_login";


    public static String cityModel ="cityModel";


    public static final String lid ="lid";
    public static final String position ="position";
    public static final String IP = "IP";
    public static final String ip_error = "ip_error";


}
