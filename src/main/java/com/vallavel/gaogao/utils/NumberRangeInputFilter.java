/*
 * Rebuilds the text that the edit would produce and then accepts or rejects the edit as a whole.
 */
package com.vallavel.gaogao.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field hold only whole numbers from min to max (both given as text).
 */
public final class NumberRangeInputFilter implements InputFilter {
    private final int min;
    private final int max;

    public NumberRangeInputFilter(String min, String max) {
        // Throws NumberFormatException if min or max is not an integer string.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // For example, with min 1 and max 20: typing "5" after "1" gives "15", which passes;
        // typing "0" after "15" gives "150", which returns "" and drops the input.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Empty text, as after deleting everything, is allowed even when min is above 0.
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            return value >= min && value <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
