/*
 * Holds a user profile and keeps it in a key-value store under the key "user": save writes it, get
 * reads it back, isDelete removes it, and isLogin is true only when get returns non-null. Storage
 * goes through Parcelable, so the Parcel constructor and writeToParcel must agree field for field.
 */
package com.vallavel.gaogao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torverio.base.inter.BaseMarker;
import com.torverio.base.util.MmkvHolder;

public class User implements BaseMarker, Parcelable {

    public String id;
    public String phone   ;
    public String name;
    public String level_id;
    public String headimg;
    public String openid;
    //真实姓名
    public String true_name;
    public int sex;

    public String invite_code;
    public int account_type;
    public String group_id;
    public int is_first;
    public int group_first ;
    public String hx_username;
    public String hx_password;
    public String hx_uuid;
    public String bind_email;
    public String bind_phone;
    public int is_hx;


    /**
     * isLogin treats a null result here as logged out.
     */
    public static User get(){

        return MmkvHolder.getKv().decodeParcelable("user", User.class);
    }
    /**
     * After this removal, isLogin reports false until save runs again.
     */
    public static void isDelete(){

         MmkvHolder.getKv().remove("user");
    }

    public static boolean isLogin(){
        User user = get();
        return user != null;
    }
    public String avatar(){
        return headimg;
    }

    /**
     * Returns the store's success flag for writing this instance under "user".
     */
    public boolean save(){
        return MmkvHolder.getKv().encode("user", this);
    }


    /**
     * Reads all 19 fields in the order writeToParcel writes them; the values carry no tags, so a
     * change on only one side shifts every later field.
     */
    protected User(Parcel in) {
        this.id = in.readString();
        this.phone = in.readString();
        this.name = in.readString();
        this.level_id = in.readString();
        this.headimg = in.readString();
        this.openid = in.readString();
        this.true_name = in.readString();
        this.sex = in.readInt();
        this.invite_code = in.readString();
        this.account_type = in.readInt();
        this.group_id = in.readString();
        this.is_first = in.readInt();
        this.group_first = in.readInt();
        this.hx_username = in.readString();
        this.hx_password = in.readString();
        this.hx_uuid = in.readString();
        this.bind_email = in.readString();
        this.bind_phone = in.readString();
        this.is_hx = in.readInt();
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR to rebuild instances from
     * a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the stored format, so changing it breaks reading users already saved under
     * "user".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.level_id);
        dest.writeString(this.headimg);
        dest.writeString(this.openid);
        dest.writeString(this.true_name);
        dest.writeInt(this.sex);
        dest.writeString(this.invite_code);
        dest.writeInt(this.account_type);
        dest.writeString(this.group_id);
        dest.writeInt(this.is_first);
        dest.writeInt(this.group_first);
        dest.writeString(this.hx_username);
        dest.writeString(this.hx_password);
        dest.writeString(this.hx_uuid);
        dest.writeString(this.bind_email);
        dest.writeString(this.bind_phone);
        dest.writeInt(this.is_hx);
    }
}
