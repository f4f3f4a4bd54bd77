/*
 * Declares no fields or methods, so every instance holds no state and only its type tells it
 * apart.
 */
package com.alribex.RealEstate.ui.home.entity;

public class RepositionEvent {
}
