/*
 * Parcelable delivery address: recipient name and phone, free-text address and place, and
 * province, city and district, each as a name plus an int id, with a default flag. The ids can be
 * set as ints or as strings. The String overloads go through toInt, which turns null or
 * non-numeric text into 0. writeToParcel and the protected Parcel constructor handle the twelve
 * fields in the same order, and CREATOR relies on that to rebuild the object.
 */
package com.caltarel.meishi.presentation.model.store;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddress implements Parcelable {

    private String id;
    private String address;
    private String city;
    /**
     * The ids are ints, so 0 is both the unset default and what toInt returns for unusable text;
     * once stored, the two cases cannot be told apart.
     */
    private int cityId;
    private String district;
    private int districtId;
    private String name;
    private String phone;
    private String place;
    private String province;
    private int provinceId;
    private boolean isDefault;

    public DeliveryAddress() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Overload for ids that arrive as text. With a literal null argument, Java picks this String
     * version because an int cannot be null.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = toInt(provinceId);
    }

    public void setCityId(String cityId) {
        this.cityId = toInt(cityId);
    }

    public void setDistrictId(String districtId) {
        this.districtId = toInt(districtId);
    }

    /**
     * Parses a decimal id after trimming surrounding whitespace. For example, " 42 " gives 42,
     * while null returns 0 without parsing. Non-numeric text such as "abc", or a value beyond int
     * range such as "3000000000", throws NumberFormatException, which is caught and turned into 0.
     * A leading minus is accepted, so "-7" gives -7.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeInt(this.cityId);
        dest.writeString(this.district);
        dest.writeInt(this.districtId);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.place);
        dest.writeString(this.province);
        dest.writeInt(this.provinceId);
        // Stored as one byte; the Parcel constructor reads any nonzero byte back as true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    protected DeliveryAddress(Parcel in) {
        this.id = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.cityId = in.readInt();
        this.district = in.readString();
        this.districtId = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.place = in.readString();
        this.province = in.readString();
        this.provinceId = in.readInt();
        this.isDefault = in.readByte() != 0;
    }

    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel source) {
            return new DeliveryAddress(source);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };
}
