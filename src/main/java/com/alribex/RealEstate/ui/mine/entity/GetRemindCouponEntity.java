/*
 * Read-only title, nickname and money strings; nothing here assigns them, so they start null.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class GetRemindCouponEntity {
    private String title;
    private String nickname;
    private String money;

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMoney() {
        return money;
    }
}
