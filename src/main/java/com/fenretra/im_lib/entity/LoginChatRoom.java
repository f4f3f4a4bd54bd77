/*
 * Builds the socket log-in request. Controller, method and version are fixed in the constructor,
 * and the DataBean holding the token and device details is filled by setters first.
 */
package com.fenretra.im_lib.entity;

/**
 * 登录: controller user, method login, with the log-in token and the device.
 */
public class LoginChatRoom {
    private String controller;
    private String method;
    private String version;
    private DataBean data;

    public LoginChatRoom(String controller, String method, String version, DataBean data) {
        this.controller = controller;
        this.method = method;
        this.version = version;
        this.data = data;
    }

    /**
     * Any field that is not set stays null.
     */
    public static class DataBean {
        private String token;
        private String device_type;
        private String device_number;

        public void setToken(String token) {
            this.token = token;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public void setDevice_number(String device_number) {
            this.device_number = device_number;
        }
    }
}
