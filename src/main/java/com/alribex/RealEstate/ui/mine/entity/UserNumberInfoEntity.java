/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class UserNumberInfoEntity {
}
