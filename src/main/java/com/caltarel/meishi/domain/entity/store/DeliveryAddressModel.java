/*
 * Holds one delivery address: the recipient's name and phone, province, city and district names
 * with numeric ids, free-text place and address lines, and a default flag. OrderCreateModel
 * carries one of these beside its list of orders. The setters store values without validation, and
 * nothing ties a region name to its id or keeps the free-text address in step with the structured
 * fields.
 */
package com.caltarel.meishi.domain.entity.store;


/**
 * Domain model of DeliveryAddressEntity.
 */
public class DeliveryAddressModel {
    private String id;
    private String name;
    private String phone;
    private String province;
    /**
     * Region ids are primitive ints, so an unset id reads as 0 rather than null.
     * AddressSearchModel keeps the same kind of ids as strings, so values moving between the two
     * types must be converted.
     */
    private int provinceId;
    private String city;
    private int cityId;
    private String district;
    private int districtId;
    private String place;
    private String address;
    /**
     * The accessors are isDefault and setDefault, so JavaBeans introspection sees a boolean
     * property named default. It starts false until set.
     */
    private boolean isDefault;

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

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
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

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
