package com.alribex.RealEstate.entity;

public class AppNewBean {
}
