/*
 * Declares an empty class with no fields or methods.
 */
package com.alribex.RealEstate.ui.mine.helper;

public class ItemTouchHelper {
}
