/*
 * One group of browsed listings: a time label and the HouseListEntity items under it. No code here
 * assigns either field.
 */
package com.alribex.RealEstate.ui.mine.entity;

import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import java.util.List;

public class BrowseRecordsEntity {
    private String time;
    private List<HouseListEntity> list;

    public String getTime() {
        return time;
    }

    public List<HouseListEntity> getList() {
        return list;
    }
}
