/*
 * Carries a province, city and district string between Android components as a Parcelable and
 * renders itself as JSON in toString. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order.
 */
package com.caltarel.meishi.netresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class LocationCode implements Parcelable {
    public String province;
    public String city;
    public String district;

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order province, city, district must match the reads in LocationCode(Parcel);
        // swapping two writes would move values into the wrong fields. writeString accepts null,
        // and readString returns it as null.
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
    }

    /**
     * Leaves all three fields null until they are assigned.
     */
    public LocationCode() {
    }

    protected LocationCode(Parcel in) {
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances: createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<LocationCode> CREATOR = new Parcelable.Creator<LocationCode>() {
        @Override
        public LocationCode createFromParcel(Parcel source) {
            return new LocationCode(source);
        }

        @Override
        public LocationCode[] newArray(int size) {
            return new LocationCode[size];
        }
    };

    @Override
    public String toString() {
        // Builds a new Gson on every call; under Gson's defaults null fields are left out, so
        // province "A", city "B" and a null district give {"province":"A","city":"B"}.
        return new Gson().toJson(this);
    }
}
