/*
 * Builds a send request for a chat. Controller, method and version are fixed in the constructor,
 * and DataBean is filled through setters with the sender, chat, content, money and envelope fields
 * before it is passed in. Extras is a separate nested holder for share or interview details.
 */
package com.fenretra.im_lib.entity;

/**
 * 红包/转账 messages: controller Chat, Shop or SubChat, method sendToChat.
 */
public class SendChatMsg {
    private String controller;
    private String method;
    private String version;
    private DataBean data;

    public SendChatMsg(String controller, String method, String version, DataBean data) {
        this.controller = controller;
        this.method = method;
        this.version = version;
        this.data = data;
    }

    public static class DataBean {
        private int sender;
        /**
         * A boxed Integer, so it stays null when no chat number is set, unlike the int fields,
         * which default to 0.
         */
        private Integer chatNo;
        private String type;
        private String content;
        /**
         * Stays 0 if setClientMsgId is never called.
         */
        private long clientMsgId;
        private String thumb;
        private String mins;
        /**
         * A double, so amounts are not exact decimals.
         */
        private double money;
        private int num;
        private int envelopeType;
        /**
         * Also a boxed Integer, and null until set.
         */
        private Integer chat_type;
        private String platformId;
        /**
         * Held as a String, while sender is an int.
         */
        private String receiver;

        public void setSender(int sender) {
            this.sender = sender;
        }

        public void setChatNo(Integer chatNo) {
            this.chatNo = chatNo;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setClientMsgId(long clientMsgId) {
            this.clientMsgId = clientMsgId;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setMins(String mins) {
            this.mins = mins;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setEnvelopeType(int envelopeType) {
            this.envelopeType = envelopeType;
        }

        public void setChat_type(Integer chat_type) {
            this.chat_type = chat_type;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        /**
         * 分享/面试 details, stored as JSON in a message's extras.
         */
        public static class Extras {
            private String id;
            private String cover;
            private String title;
            private String desc;
            private String status;

            public void setId(String id) {
                this.id = id;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
