/*
 * Holds a received transfer notice through getters alone. getData returns null until data is set,
 * sender and chat_no are ints, and money is a double.
 */
package com.fenretra.im_lib.entity;

/**
 * 收到转账: who sent how much in which chat.
 */
public class GetTransferMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int sender;
        private String sender_avatar;
        private String sender_name;
        private int chat_no;
        /**
         * A double, so amounts are binary floating point and may not be exact decimals.
         */
        private double money;

        public int getSender() {
            return sender;
        }

        public String getSender_avatar() {
            return sender_avatar;
        }

        public String getSender_name() {
            return sender_name;
        }

        public int getChat_no() {
            return chat_no;
        }

        public double getMoney() {
            return money;
        }
    }
}
