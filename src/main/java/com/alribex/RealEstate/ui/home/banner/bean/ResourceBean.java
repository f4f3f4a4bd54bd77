/*
 * Plain holder for one banner item: its url and an int type, where BannerVideoManager treats type
 * 2 as a page to play.
 */
package com.alribex.RealEstate.ui.home.banner.bean;

public class ResourceBean {
    private String url;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
