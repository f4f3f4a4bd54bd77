/*
 * Carries one chat command for the socket. cmd, the DataBean payload and ext are fixed in the
 * constructor, while the DataBean is filled through setters before it is handed in.
 */
package com.fenretra.im_lib.entity;

/**
 * A chat command over the socket: cmd names it (e.g. chat.inChat, chat.sendChat), data carries
 * the chat number and the message.
 */
public class ChatInRoom {
    private String cmd;
    private DataBean data;
    private String ext;

    public ChatInRoom(String cmd, DataBean data, String ext) {
        this.cmd = cmd;
        this.data = data;
        this.ext = ext;
    }

    /**
     * Has setters only; any field left unset stays null, or 0 for chat_no.
     */
    public static class DataBean {
        private String token;
        /**
         * Held as an int here, while the stored Message keeps chatno as a String.
         */
        private int chat_no;
        private String type;
        private String content;
        private String uri;
        /**
         * A string field named data inside the payload, separate from the outer DataBean.
         */
        private String data;
        private String event_user_id;
        private String msg_id;
        private String live_msg_tab;

        public void setToken(String token) {
            this.token = token;
        }

        public void setChat_no(int chat_no) {
            this.chat_no = chat_no;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setEvent_user_id(String event_user_id) {
            this.event_user_id = event_user_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public void setLive_msg_tab(String live_msg_tab) {
            this.live_msg_tab = live_msg_tab;
        }
    }
}
