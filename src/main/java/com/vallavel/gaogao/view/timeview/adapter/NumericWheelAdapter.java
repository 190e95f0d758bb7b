/*
 * Supplies a wheel's items as the inclusive range minValue to maxValue: item i is minValue + i,
 * run through the optional format pattern with a fixed locale (or printed as a plain integer when
 * the pattern is null) and followed by the label. The text size and color are only held here for
 * whatever draws the items; they never change the text.
 */
package com.vallavel.gaogao.view.timeview.adapter;

import android.content.Context;

import java.util.Locale;

/**
 * The items of a wheel: the numbers from minValue to maxValue, each formatted and followed by the label.
 */
public class NumericWheelAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label = "";
    private int textSize = 18;
    private int textColor = 0xFF222222;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public int getItemsCount() {
        // Inclusive count, so min 0 and max 23 give 24 items; a max below min gives zero or a
        // negative count.
        return maxValue - minValue + 1;
    }

    public String getItemText(int index) {
        int value = minValue + index;
        return (format != null ? String.format(Locale.CHINA, format, value) : Integer.toString(value)) + label;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public Context getContext() {
        return context;
    }
}
