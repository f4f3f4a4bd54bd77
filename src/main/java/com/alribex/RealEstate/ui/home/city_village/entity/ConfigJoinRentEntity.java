/*
 * Holds the option lists for one form, one list of OptionsItemEntity for each of six categories,
 * behind plain getters and setters. Java serialization carries the lists, so every element must
 * also be serializable or serialization will fail.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;

import java.io.Serializable;
import java.util.List;

public class ConfigJoinRentEntity implements Serializable {

    /**
     * Every list starts as null until it is set, so callers must check for null before they
     * iterate.
     */
    private List<OptionsItemEntity> constellation;
    private List<OptionsItemEntity> grade;
    private List<OptionsItemEntity> deposit;
    private List<OptionsItemEntity> rooms;
    private List<OptionsItemEntity> facilities;
    private List<OptionsItemEntity> tenant_expectation;

    /**
     * Getters return the stored list itself, not a copy, so a change through the result shows up
     * in this object.
     */
    public List<OptionsItemEntity> getConstellation() {
        return constellation;
    }

    /**
     * Setters keep the caller's list reference as given, including null or empty lists.
     */
    public void setConstellation(List<OptionsItemEntity> constellation) {
        this.constellation = constellation;
    }

    public List<OptionsItemEntity> getGrade() {
        return grade;
    }

    public void setGrade(List<OptionsItemEntity> grade) {
        this.grade = grade;
    }

    public List<OptionsItemEntity> getDeposit() {
        return deposit;
    }

    public void setDeposit(List<OptionsItemEntity> deposit) {
        this.deposit = deposit;
    }

    public List<OptionsItemEntity> getRooms() {
        return rooms;
    }

    public void setRooms(List<OptionsItemEntity> rooms) {
        this.rooms = rooms;
    }

    public List<OptionsItemEntity> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<OptionsItemEntity> facilities) {
        this.facilities = facilities;
    }

    public List<OptionsItemEntity> getTenant_expectation() {
        return tenant_expectation;
    }

    public void setTenant_expectation(List<OptionsItemEntity> tenant_expectation) {
        this.tenant_expectation = tenant_expectation;
    }

}
