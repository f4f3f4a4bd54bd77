/*
 * Holds three FilterTypeEntity lists behind get/set pairs that store and return the caller's list
 * without copying. Each list stays null until its setter runs.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

public class ScreenOfficeEntity implements Serializable {


    /**
     * unit_price and num_price are separate option lists, and nothing here links their entries.
     */
    private List<FilterTypeEntity> unit_price;
    private List<FilterTypeEntity> num_price;
    private List<FilterTypeEntity> measure;

    public List<FilterTypeEntity> getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(List<FilterTypeEntity> unit_price) {
        this.unit_price = unit_price;
    }

    public List<FilterTypeEntity> getNum_price() {
        return num_price;
    }

    public void setNum_price(List<FilterTypeEntity> num_price) {
        this.num_price = num_price;
    }

    public List<FilterTypeEntity> getMeasure() {
        return measure;
    }

    public void setMeasure(List<FilterTypeEntity> measure) {
        this.measure = measure;
    }
}
