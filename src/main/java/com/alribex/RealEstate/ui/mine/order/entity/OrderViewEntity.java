/*
 * Detailed view of a single order, richer than OrderListEntity. It adds an id, create and pay
 * times, cancel text, time and amount, and a nested CommentBean. Its type, status and pay_type are
 * ints rather than strings, so callers compare them as numbers. Only the money, pay_money,
 * is_money, free_money and coupon fields have setters. Those are therefore the only values code
 * can change on the object after it has been filled.
 */
package com.alribex.RealEstate.ui.mine.order.entity;

import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import java.util.List;

public class OrderViewEntity {
    private String id;
    private String order_no;
    /**
     * These three ints read 0 when unassigned, so 0 cannot be told apart from a missing value.
     */
    private int type;
    private int status;
    private int pay_type;
    private String day;
    private String time;
    private String create_time;
    private String pay_time;
    private String cancel;
    private String cancel_time;
    private String cancel_money;
    private String auser_id;
    private String nickname;
    private String avatar;
    private String mobile;
    private String money;
    private String pay_money;
    private String is_money;
    private String free_money;
    /**
     * int like the other status-style fields, with 0 as its unassigned value; setCoupon_id takes
     * an int too.
     */
    private int coupon_id;
    private String coupon_money;
    private HouseListEntity list;
    private CommentBean comment;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getCancel() {
        return cancel;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getCancel_money() {
        return cancel_money;
    }

    public String getAuser_id() {
        return auser_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    /**
     * A setter here and on the other price fields replaces the stored string as given, with no
     * parsing or checking.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getIs_money() {
        return is_money;
    }

    public void setIs_money(String is_money) {
        this.is_money = is_money;
    }

    public String getFree_money() {
        return free_money;
    }

    public void setFree_money(String free_money) {
        this.free_money = free_money;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public HouseListEntity getList() {
        return list;
    }

    public CommentBean getComment() {
        return comment;
    }

    /**
     * The order's comment: content text, its creation time, and the labels attached to it as
     * CommentLabelEntity items.
     */
    public static class CommentBean {
        private String content;
        private String create_time;
        private List<CommentLabelEntity> list;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Returns the stored list reference itself, so a caller that changes the list changes this
         * bean's contents.
         */
        public List<CommentLabelEntity> getList() {
            return list;
        }
    }
}
