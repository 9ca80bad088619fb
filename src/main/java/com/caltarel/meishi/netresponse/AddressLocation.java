/*
 * A name and an address string that can travel between Android components in a Parcel; CREATOR
 * rebuilds each instance through the protected constructor.
 */
package com.caltarel.meishi.netresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressLocation implements Parcelable {
    public String name;//名称
    public String addressname;//地址

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.addressname);
    }

    public AddressLocation() {
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them; swapping either order would
     * swap name and addressname.
     */
    protected AddressLocation(Parcel in) {
        this.name = in.readString();
        this.addressname = in.readString();
    }

    public static final Parcelable.Creator<AddressLocation> CREATOR = new Parcelable.Creator<AddressLocation>() {
        @Override
        public AddressLocation createFromParcel(Parcel source) {
            return new AddressLocation(source);
        }

        @Override
        public AddressLocation[] newArray(int size) {
            return new AddressLocation[size];
        }
    };

    /**
     * getAddress returns name, and getDetail returns addressname.
     */
    public String getAddress() {
        return name;
    }

    public String getDetail() {
        return addressname;
    }
}
