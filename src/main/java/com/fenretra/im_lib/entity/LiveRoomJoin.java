/*
 * Builds the request to enter a live room from controller, method, version and a DataBean of token
 * and chat number. All of these are fixed in constructors, and nothing changes them afterwards.
 */
package com.fenretra.im_lib.entity;

/**
 * 进入直播间: controller live, method intoLive.
 */
public class LiveRoomJoin {
    private String controller;
    private String method;
    private String version;
    private DataBean data;

    public LiveRoomJoin(String controller, String method, String version, DataBean data) {
        this.controller = controller;
        this.method = method;
        this.version = version;
        this.data = data;
    }

    public static class DataBean {
        private String token;
        private int chat_no;

        public DataBean(String token, int chat_no) {
            this.token = token;
            this.chat_no = chat_no;
        }
    }
}
