package com.caltarel.meishi.domain.entity.store;


/**
 * Domain model of RegionEntity.
 */
public class RegionModel {
    private String province;
    private int provinceId;
    private String provinceSupport;
    private String city;
    private int cityId;
    private String citySupport;
    private String district;
    private int districtId;
    private String districtSupport;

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

    public String getProvinceSupport() {
        return provinceSupport;
    }

    public void setProvinceSupport(String provinceSupport) {
        this.provinceSupport = provinceSupport;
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

    public String getCitySupport() {
        return citySupport;
    }

    public void setCitySupport(String citySupport) {
        this.citySupport = citySupport;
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

    public String getDistrictSupport() {
        return districtSupport;
    }

    public void setDistrictSupport(String districtSupport) {
        this.districtSupport = districtSupport;
    }
}
