/*
 * Carries one search string, set in the constructor and never changed.
 */
package com.alribex.RealEstate.ui.home.entity;

public class SearchPosEvent {
    private String search;

    public SearchPosEvent(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
