/*
 * Holds a contact address: names and int ids for province, city and district, free-text address
 * and place lines, contact fields, and an isDefault flag. Each of the three ids can be set from an
 * int or from a String; the String setters go through toInt and fill the same field, so whichever
 * setter runs last wins.
 */
package com.caltarel.meishi.presentation.model.talent;

public class TalentAddress {

    private String address;
    private String city;
    private int cityId;
    private String district;
    private int districtId;
    private String id;
    private String name;
    private String phone;
    private String place;
    private String province;
    private int provinceId;
    private String wechat;
    private String qq;
    private String email;
    /**
     * Exposed as isDefault() and setDefault(boolean); after the no-argument constructor it is
     * false.
     */
    private boolean isDefault;

    public TalentAddress() {
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Example: setProvinceId("12") stores 12, while setProvinceId(" ") or null stores 0, the same
     * as an unset id, so callers cannot tell a missing id from id 0 by reading getProvinceId().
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
     * Same conversion as Region's toInt: null and any text Integer.parseInt rejects after
     * trimming, including values beyond the int range, become 0; a signed value such as "-3"
     * passes through as -3.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlace() {
        return place;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getWechat() {
        return wechat;
    }

    public String getQq() {
        return qq;
    }

    public String getEmail() {
        return email;
    }
}
