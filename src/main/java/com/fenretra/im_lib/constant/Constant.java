/*
 * Gathers shared string keys and command names as static fields that other code reads directly,
 * with no instance. Each Method_ value equals a string in TCP_METHOD. The dotted final values pair
 * a prefix such as chat or shop with an action, and the rest are plain key text.
 */
package com.fenretra.im_lib.constant;

public class Constant {
    /**
     * These fields down to TB_CONST are not final, so any code can reassign one at runtime, and
     * every later reader in the process sees the new text.
     */
    public static String VERSION_CODE = "1.0";
    public static String avatar = "avatar";
    public static String Account = "account";
    public static String Username = "username";
    public static String UID = "uid";
    public static String Token = "token";
    /**
     * Chat_no and CHAT_NO hold the same text, so code using either gets an equal string.
     */
    public static String Chat_no = "chat_no";
    public static String CHAT_NO = "chat_no";
    public static String room_no = "room_no";
    public static String is_shop = "is_shop";
    /**
     * Contro_Member holds lowercase user while the other Contro_ values start with a capital, and
     * String comparisons are case-sensitive.
     */
    public static String Contro_Chat = "Chat";
    public static String Contro_Member ="user";
    public static String Contro_SubChat = "SubChat";
    public static String Contro_Shop = "Shop";
    public static String Contro_Rtc = "Rtc";
    public static String Contro_Game ="Game";
    public static String Method_chat = "sendToChat";
    public static String Method_Login = "login";
    public static String Method_Logout = "logout";
    public static String Method_intoChat = "intoChat";
    public static String Method_quitChat = "quitChat";
    public static String Method_keep = "keepAlive";
    public static String Method_recall = "recall";

    public static String Method_createRoom = "createRoom";
    public static String Method_refusedRoom = "refusedRoom";
    public static String Method_cancelRoom = "cancelRoom";
    public static String Method_joinRoom = "joinRoom";
    public static String Method_exitRoom = "exitRoom";
    public static String Method_changeRoom = "changeRoom";
    public static String Method_offer = "offer";
    public static String Method_answer = "answer";
    public static String Method_ice_candidate = "ice_candidate";

    public static String Method_getBonus="getBonus";
    public static String Method_getTransfer = "getTransfer";

    public static String matchSubjectUser = "matchSubjectUser";
    public static String cancelMatchSubject = "cancelMatchSubject";
    public static String confirmSubject = "confirmSubject";
    public static String endSubject = "endSubject";
    public static String getSubject = "getSubject";

    public static String DeviceID = "deviceId";
    public static String TB_USER = "tb_user";
    public static String TB_MSG = "tb_msg";
    public static String TB_CONST = "tb_conversation";

    /**
     * Being static final with literal values, these are compile-time constants that Java copies
     * into each class reading them, so changing one needs those classes recompiled.
     */
    public static final String SEND_INFO = "chat.sendChat";
    public static final String SEND_INFO_SHOP = "shop.sendChat";
    public static final String RECALL_INFO = "chat.undo";
    public static final String JOIN_ROOM = "chat.inChat";
    public static final String JOIN_ROOM_SHOP = "shop.inChat";
    public static final String OUT_ROOM = "chat.exitChat";
    public static final String OUT_ROOM_SHOP = "shop.exitChat";
    public static final String HOME_INDEX = "home.index";
    public static final String USER_EXIT = "user.exit";
    public static final String USER_LOGIN = "user.login";
    public static final String SENDChat = "sendChat";
    public static final String SENDChatShop = "customChat";

}
