/*
 * Mutable three-level region record covering province, city and district. Each level has a name,
 * an id and a Support string, all held as plain text with independent accessors.
 */
package com.caltarel.meishi.data.entity.store;

public class RegionEntity {
    /**
     * Name and id are written by separate setters, so nothing keeps province and provinceId
     * consistent. The same holds for city and district.
     */
    private String province;
    private String provinceId;
    /**
     * The provinceSupport, citySupport and districtSupport fields are plain strings, and this
     * class neither reads nor interprets them.
     */
    private String provinceSupport;
    /**
     * No setter checks that the city belongs to the province or the district to the city. Any
     * combination is accepted, including nulls.
     */
    private String city;
    private String cityId;
    private String citySupport;
    private String district;
    private String districtId;
    private String districtSupport;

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

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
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

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictSupport() {
        return districtSupport;
    }

    public void setDistrictSupport(String districtSupport) {
        this.districtSupport = districtSupport;
    }
}
