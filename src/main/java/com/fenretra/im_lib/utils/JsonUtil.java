package com.fenretra.im_lib.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads single keys of the socket's JSON frames; a missing key or a frame that is not a JSON
 * object reads as "".
 */
public class JsonUtil {

    public static String getStringByKey(String key, String json) {
        try {
            Object value = new JSONObject(json).opt(key);
            return value == null || value == JSONObject.NULL ? "" : value.toString();
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    /**
     * 消息的方法名, e.g. sendChat or intoChat
     */
    public static String getSocketCmd(String json) {
        return getStringByKey("cmd", json);
    }

    public static boolean is200(String json) {
        return "200".equals(getStringByKey("code", json));
    }

    /**
     * 图片高度, from a message's extras
     */
    public static int getHeight(String extras) {
        try {
            return new JSONObject(extras).optInt("height");
        } catch (JSONException e) {
            return 0;
        }
    }
}
