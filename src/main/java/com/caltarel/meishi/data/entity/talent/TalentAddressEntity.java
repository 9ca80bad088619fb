/*
 * Mutable bean for one address and contact record: a name and phone, a three-level region where
 * each level has both a display name and a separate id, place and address lines, a default flag
 * and more contact handles. Every field is a String and stays null until its setter runs. The
 * class does no validation, so any check on format or presence falls to whoever reads it.
 */
package com.caltarel.meishi.data.entity.talent;

public class TalentAddressEntity {
    /**
     * The identifier is text, so compare it with equals rather than as a number.
     */
    private String id;
    private String name;
    private String phone;
    /**
     * Region values come in name and id pairs (province, city, district), and each setter is
     * independent. Changing a name does not touch its id, so set both together to keep them
     * matching.
     */
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String district;
    private String districtId;
    private String place;
    private String address;
    /**
     * The default flag is a String, not a boolean, so callers compare it against whatever marker
     * the data uses; null means it was never set.
     */
    private String isDefault;
    /**
     * These are contact fields beyond phone; each stays null when the record carries no such
     * value.
     */
    private String email;
    private String qq;
    private String wechat;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
