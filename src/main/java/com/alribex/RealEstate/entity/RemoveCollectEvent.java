/*
 * Empty class: no state, so instances differ only by being this type.
 */
package com.alribex.RealEstate.entity;

public class RemoveCollectEvent {
}
