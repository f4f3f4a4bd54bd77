/*
 * Immutable event carrying the search text, which subscribers read with getText.
 */
package com.alribex.RealEstate.entity;

public class SearchAllEvent {
    private String text;

    public SearchAllEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
