package com.fenretra.im_lib.entity;

/**
 * 撤回: the recalled message of a chat and the text that replaces it.
 */
public class ReceiveTextMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String chat_no;
        private String msg_id;
        private String content;

        public String getChat_no() {
            return chat_no;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public String getContent() {
            return content;
        }
    }
}
