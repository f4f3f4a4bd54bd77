package com.alribex.RealEstate.entity;

/***
 * 房源失效
 */
public class HouseFailureEvent {
}
