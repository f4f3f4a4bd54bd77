/*
 * Holds three lists of OptionsItemEntity options, each with a getter and a setter. The lists are
 * stored and returned by reference without copies, and Java serialization carries them.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;

import java.io.Serializable;
import java.util.List;

public class ConfigWholeRentEntity implements Serializable {

    /**
     * All three fields are null until set, so readers must handle a missing list.
     */
    private List<OptionsItemEntity> deposit;
    private List<OptionsItemEntity> facilities;
    private List<OptionsItemEntity> tenant_expectation;

    public List<OptionsItemEntity> getDeposit() {
        return deposit;
    }

    public void setDeposit(List<OptionsItemEntity> deposit) {
        this.deposit = deposit;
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
