/*
 * Holds seven fields of the logged-in user and turns them into a Parcel and back. The protected
 * constructor and writeToParcel must handle the same fields in the same order. id, token and
 * is_middleman_landlord have no setters, while mobile, nickname, avatar and is_password can be
 * changed in place.
 */
package com.alribex.RealEstate.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user. Parcelable because UserManager stores it in MMKV with encode/decodeParcelable.
 */
public class User implements Parcelable {
    private String id;
    private String token;
    private String mobile;
    private String nickname;
    private String avatar;
    private int is_password;
    private String is_middleman_landlord;

    public User() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field in only one
     * method shifts every later value, and copies stored in the old order would then decode
     * wrongly.
     */
    protected User(Parcel in) {
        id = in.readString();
        token = in.readString();
        mobile = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        // is_password is the only int field; in both methods it must stay between avatar and
        // is_middleman_landlord.
        is_password = in.readInt();
        is_middleman_landlord = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(mobile);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(is_password);
        dest.writeString(is_middleman_landlord);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a User from a
     * Parcel.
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

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }

    public String getIs_middleman_landlord() {
        return is_middleman_landlord;
    }
}
