/*
 * Read-only label in an order comment's label list, with getters but no setters or constructor, so
 * nothing here assigns its four fields.
 */
package com.alribex.RealEstate.ui.mine.order.entity;

public class CommentLabelEntity {
    private String id;
    private String title;
    private String num;
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
    }
}
