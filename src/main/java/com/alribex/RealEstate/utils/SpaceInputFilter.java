/*
 * Strips leading spaces from text inserted at the start of a field.
 */
package com.alribex.RealEstate.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 首位不能输入空格
 */
public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        if (dstart == 0 && input.startsWith(" ")) {
            // E.g. pasting "  ab" at the start inserts "ab"; returning null anywhere else keeps
            // the input.
            return input.replaceFirst("^ +", "");
        }
        return null;
    }
}
