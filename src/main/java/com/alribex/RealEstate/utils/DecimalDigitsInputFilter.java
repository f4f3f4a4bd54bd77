/*
 * Rejects edits to a numeric field that would go past the set counts of integer and decimal
 * digits.
 */
package com.alribex.RealEstate.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 限制整数位数和小数位数
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        mPattern = Pattern.compile("^\\d{0," + digitsBeforeZero + "}(\\.\\d{0," + digitsAfterZero + "})?$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit; returning null keeps the edit and ""
        // drops it. With (3, 2), "12.345" is refused.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return mPattern.matcher(result).matches() ? null : "";
    }
}
