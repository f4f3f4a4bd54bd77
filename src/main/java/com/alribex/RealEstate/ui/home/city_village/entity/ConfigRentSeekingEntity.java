/*
 * Holds the option lists for one form, one list of OptionsItemEntity for each of four categories,
 * through plain getters and setters. The object is Serializable, so serializing it also serializes
 * each list element.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;

import java.io.Serializable;
import java.util.List;

public class ConfigRentSeekingEntity implements Serializable {

    /**
     * Each list stays null until it is set, and nothing here checks for or replaces null.
     */
    private List<OptionsItemEntity> constellation;
    private List<OptionsItemEntity> grade;
    private List<OptionsItemEntity> room_style;
    private List<OptionsItemEntity> tenant_expectation;

    /**
     * Getters hand back the same list object that was stored, so changes through the result are
     * shared.
     */
    public List<OptionsItemEntity> getConstellation() {
        return constellation;
    }

    public void setConstellation(List<OptionsItemEntity> constellation) {
        this.constellation = constellation;
    }

    public List<OptionsItemEntity> getGrade() {
        return grade;
    }

    public void setGrade(List<OptionsItemEntity> grade) {
        this.grade = grade;
    }

    public List<OptionsItemEntity> getRoom_style() {
        return room_style;
    }

    public void setRoom_style(List<OptionsItemEntity> room_style) {
        this.room_style = room_style;
    }

    public List<OptionsItemEntity> getTenant_expectation() {
        return tenant_expectation;
    }

    public void setTenant_expectation(List<OptionsItemEntity> tenant_expectation) {
        this.tenant_expectation = tenant_expectation;
    }

}
