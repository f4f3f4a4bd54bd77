/*
 * Empty marker object; it carries no data, only its type.
 */
package com.alribex.RealEstate.ui.mine.order.entity;

public class RefreshEvent {
}
