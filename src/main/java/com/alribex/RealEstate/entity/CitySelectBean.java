/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.alribex.RealEstate.entity;

public class CitySelectBean {
}
