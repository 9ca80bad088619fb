/*
 * Holds one province, city and district, each as a display name paired with an int id.
 */
package com.caltarel.meishi.domain.entity.store;

/**
 * Domain model of RegionEntity.
 */
public class RegionModel {
    private String province;
    /**
     * The id fields are ints, so an unset id reads as 0 rather than null, unlike the name strings
     * beside them.
     */
    private int provinceId;
    private String city;
    private int cityId;
    private String district;
    /**
     * districtId is the lowest of the three levels; TalentAddressModel uses the same name and id
     * pairing.
     */
    private int districtId;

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
}
