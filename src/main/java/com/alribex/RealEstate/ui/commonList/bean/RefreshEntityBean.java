/*
 * Holds the start value that the list base class passes to getListData for each request.
 */
package com.alribex.RealEstate.ui.commonList.bean;

public class RefreshEntityBean {
    private int start;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
