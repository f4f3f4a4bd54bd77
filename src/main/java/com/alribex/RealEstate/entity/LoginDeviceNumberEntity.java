/*
 * Holds a single device_number string, which reads null until its setter runs.
 */
package com.alribex.RealEstate.entity;

public class LoginDeviceNumberEntity {

    /**
     * device_number : 2
     */

    private String device_number;

    public String getDevice_number() {
        return device_number;
    }

    public void setDevice_number(String device_number) {
        this.device_number = device_number;
    }
}
