/*
 * Declares a type with no fields or methods, so it carries no data.
 */
package com.alribex.RealEstate.ui.home.entity;

public class NewRoomStyleListEntity {
}
