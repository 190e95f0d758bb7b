/*
 * Couples a TabItem's display data with the fragment it stands for, so that TabLayout can show
 * that fragment when the tab is chosen. Builder collects the parts in its fields, and build copies
 * them onto a new Tab through TabItem's setters, each of which sends a change notice to the tab's
 * binding.
 */
package com.torverio.base.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

/**
 * A tab of a TabLayout with the page it shows. Made by TabLayout.tabBuilder().
 */
public class Tab extends TabItem {
    private final Fragment fragment;

    /**
     * Package-private, so code elsewhere gets tabs from Tab.Builder, which TabLayout.tabBuilder()
     * returns.
     */
    Tab(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Same as setBadgeText; the text is stored and notified like any other TabItem change.
     */
    public void setBadge(String badge) {
        setBadgeText(badge);
    }

    /**
     * Keeps the last value given for each part, so one builder can make several tabs in a row.
     */
    public static class Builder {
        private int selectedColor;
        private int normalColor;
        private Fragment fragment;
        private Drawable normalIcon;
        private Drawable selectedIcon;
        private String title;
        private String badge;

        public Builder selectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder normalColor(int color) {
            normalColor = color;
            return this;
        }

        public Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder normalIcon(Drawable icon) {
            normalIcon = icon;
            return this;
        }

        public Builder selectedIcon(Drawable icon) {
            selectedIcon = icon;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder badge(String badge) {
            this.badge = badge;
            return this;
        }

        /**
         * Makes a Tab for the last fragment given and copies each stored part onto it; parts never
         * set stay null or 0.
         */
        public Tab build(Context context) {
            Tab tab = new Tab(fragment);
            tab.setTitle(title);
            tab.setTextColor(normalColor);
            tab.setActiveTextColor(selectedColor);
            tab.setIcon(normalIcon);
            tab.setActiveIcon(selectedIcon);
            tab.setBadgeText(badge);
            return tab;
        }
    }
}
