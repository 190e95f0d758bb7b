/*
 * Boxed Boolean settings carried as a Parcelable: writeToParcel and the Parcel constructor walk
 * the five fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.vallavel.gaogao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppSetting implements Parcelable {

    public Boolean pinGoogleIcon;//是否取消置顶
    public Boolean autoAd;//开屏自动打开广告
    public Boolean clipboardListener;//链接地址悬浮
    public Boolean showMsg;//是否显示桌面消息
    /**
     * Every field must be written and read at the same position; if the orders differ, values
     * shift into the wrong fields.
     */
    public Boolean doubleClickPaste;

    /**
     * Leaves every field null, because they are boxed Booleans.
     */
    public AppSetting() {
    }

    public static final Creator<AppSetting> CREATOR = new Creator<AppSetting>() {
        @Override
        public AppSetting createFromParcel(Parcel in) {
            return new AppSetting(in);
        }

        @Override
        public AppSetting[] newArray(int size) {
            return new AppSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, so a null field comes back as
        // null rather than false.
        dest.writeValue(pinGoogleIcon);
        dest.writeValue(autoAd);
        dest.writeValue(clipboardListener);
        dest.writeValue(showMsg);
        dest.writeValue(doubleClickPaste);
    }

    protected AppSetting(Parcel in) {
        pinGoogleIcon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        autoAd = (Boolean) in.readValue(Boolean.class.getClassLoader());
        clipboardListener = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showMsg = (Boolean) in.readValue(Boolean.class.getClassLoader());
        doubleClickPaste = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

}
