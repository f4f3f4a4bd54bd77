/*
 * Holds the WebSocket server address, read from property ws.server at class load, and an upload
 * address.
 */
package com.fenretra.im_lib.constant;

public class UrlConst {

    public static String WS_SERVER = System.getProperty("ws.server", "ws://127.0.0.1:9606");
    public static String   uploads = "api.chat-backend.example/v1/api/uploadChat";
}
