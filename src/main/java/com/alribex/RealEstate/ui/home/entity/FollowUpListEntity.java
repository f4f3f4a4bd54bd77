/*
 * Holds one entry's content and create_time. marqueeMessage gives a marquee view the content
 * alone, so create_time is not part of the scrolled text.
 */
package com.alribex.RealEstate.ui.home.entity;

import com.sunfusheng.marqueeview.IMarqueeItem;

public class FollowUpListEntity implements IMarqueeItem {
    private String content;
    private String create_time;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Override
    public CharSequence marqueeMessage() {
        return content;
    }
}
