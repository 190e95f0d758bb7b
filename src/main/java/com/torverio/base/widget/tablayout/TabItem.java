/*
 * Holds what a tab_item cell needs, as an observable. TabLayout's adapter binds a Tab, which is
 * this class plus a fragment, as the layout's item variable, and the getters feed its expressions.
 * Every setter stores its value and then sends the same change id, BR.textColor (31), whatever
 * field it touched.
 */
package com.torverio.base.widget.tablayout;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.torverio.base.BR;

/**
 * What one tab of a TabLayout shows: title, icon and text colour for the normal and the active
 * state, and a badge. Each change rebinds the tab's whole item view.
 */
public class TabItem extends BaseObservable {
    private String title;
    /**
     * True only for the tab most recently chosen by TabLayout.setCurrentTab; false on every other
     * tab.
     */
    private boolean active;
    private String badgeText;
    private int textColor;
    private int activeTextColor;
    private Drawable icon;
    private Drawable activeIcon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.textColor);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        // setCurrentTab calls this on every tab at each selection, so each selection sends one
        // notice per tab.
        this.active = active;
        notifyPropertyChanged(BR.textColor);
    }

    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        notifyPropertyChanged(BR.textColor);
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Stored as given; Tab.Builder passes its normalColor value here unchanged.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(BR.textColor);
    }

    public int getActiveTextColor() {
        return activeTextColor;
    }

    public void setActiveTextColor(int activeTextColor) {
        this.activeTextColor = activeTextColor;
        notifyPropertyChanged(BR.textColor);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.textColor);
    }

    public Drawable getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(Drawable activeIcon) {
        this.activeIcon = activeIcon;
        notifyPropertyChanged(BR.textColor);
    }
}
