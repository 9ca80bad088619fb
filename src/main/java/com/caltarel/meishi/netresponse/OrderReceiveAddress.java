/*
 * Delivery address that can be passed between Android components both as Serializable and as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * copyFrom makes a field-by-field copy, and equality and hashing rest on id alone.
 */
package com.caltarel.meishi.netresponse;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class OrderReceiveAddress implements Serializable, Parcelable {

    public String address;
    public String city_id;
    //唯一标识
    public String id;
    public String is_default;
    public String mobile;
    public String province_id;
    public String user_name;

    public String district;//县或县级市id

    public String area_id;//区id

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, user_name, mobile, province_id, city_id, area_id, district, address,
        // is_default differs from declaration order; the Parcel constructor must read in exactly
        // this order or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.user_name);
        dest.writeString(this.mobile);
        dest.writeString(this.province_id);
        dest.writeString(this.city_id);
        dest.writeString(this.area_id);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.is_default);
    }

    /**
     * No-arg constructor leaves every field null; copyFrom starts from it.
     */
    public OrderReceiveAddress() {
    }

    protected OrderReceiveAddress(Parcel in) {
        this.id = in.readString();
        this.user_name = in.readString();
        this.mobile = in.readString();
        this.province_id = in.readString();
        this.city_id = in.readString();
        this.area_id = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.is_default = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Parcelable.Creator<OrderReceiveAddress> CREATOR = new Parcelable.Creator<OrderReceiveAddress>() {
        @Override
        public OrderReceiveAddress createFromParcel(Parcel source) {
            return new OrderReceiveAddress(source);
        }

        @Override
        public OrderReceiveAddress[] newArray(int size) {
            return new OrderReceiveAddress[size];
        }
    };

    /**
     * A null argument gives back a fresh address with all fields null rather than null.
     */
    public static OrderReceiveAddress copyFrom(OrderReceiveAddress obj) {
        OrderReceiveAddress result = new OrderReceiveAddress();
        if(obj != null) {
            result.address = obj.address;
            result.city_id = obj.city_id;
            result.id = obj.id;
            result.is_default = obj.is_default;
            result.mobile = obj.mobile;
            result.province_id = obj.province_id;
            result.user_name = obj.user_name;
            result.district = obj.district;
            result.area_id = obj.area_id;
        }

        return result;
    }

    /**
     * Rests on id alone, as equals does, so addresses with the same id hash alike. A null id
     * counts as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Only a non-empty id on the other address can match, so two addresses whose ids are both
        // null or empty are never equal.
        if(obj == null || !(obj instanceof OrderReceiveAddress)) {
            return false;
        }

        OrderReceiveAddress other = (OrderReceiveAddress) obj;
        if(!TextUtils.isEmpty(other.id) && other.id.equals(this.id)) {
            return true;
        }

        return false;
    }
}
