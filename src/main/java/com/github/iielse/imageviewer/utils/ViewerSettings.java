/*
 * Holds fixed viewer defaults as static fields, read through getters on the shared INSTANCE. The
 * class has no setters, so every getter returns its field's initial value; for example getMaxScale
 * gives 4 and getPageCount gives 0.
 */
package com.github.iielse.imageviewer.utils;

import android.graphics.Color;

/**
 * viewer settings
 */
public final class ViewerSettings {

    public static final ViewerSettings INSTANCE = new ViewerSettings();

    private ViewerSettings() {
    }

    private static boolean enabled = true;

    private static float flingFriction = 0.12f;

    /**
     * This is the shorter of the two durations: 200 here against 300 from getLongDuration.
     */
    private static long shortDuration = 200L;

    private static long longDuration = 300L;

    private static int columns = 1;

    private static int spanCount = 1;

    private static boolean loopEnabled = true;

    private static int pageCount = 0;

    /**
     * Upper zoom limit, given as a multiple.
     */
    private static float maxScale = 4f;

    private static int selectedCount = 0;

    /**
     * Color.BLACK is the platform's opaque black as an ARGB int.
     */
    private static int shadowColor = Color.BLACK;

    public final boolean isEnabled() {
        return enabled;
    }

    public final float getFlingFriction() {
        return flingFriction;
    }

    public final long getShortDuration() {
        return shortDuration;
    }

    public final long getLongDuration() {
        return longDuration;
    }

    public final int getColumns() {
        return columns;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final boolean isLoopEnabled() {
        return loopEnabled;
    }

    public final float getMaxScale() {
        return maxScale;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final int getSelectedCount() {
        return selectedCount;
    }
}
