/*
 * Normalizes the leading characters of numeric text after each edit.
 */
package com.alribex.RealEstate.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 数字输入框：以小数点开头时补 0，去掉多余的前导 0
 */
public class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // ".5" becomes "0.5". Each change here calls afterTextChanged again, so "007" loses one
        // zero per pass down to "7", while "0.5" and a lone "0" stay.
        if (text.startsWith(".")) {
            s.insert(0, "0");
        } else if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
            s.delete(0, 1);
        }
    }
}
