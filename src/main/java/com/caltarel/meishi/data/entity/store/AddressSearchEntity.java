/*
 * Holds one address search result: a name and a description, plus province, city and district,
 * each given both as a name and as an id.
 */
package com.caltarel.meishi.data.entity.store;

public class AddressSearchEntity {
    private String name;
    private String desc;
    private String province;
    /**
     * Each level keeps its name and its id in separate fields. Setting one leaves the other
     * untouched, so changing a level takes both setters.
     */
    private String provinceId;
    private String city;
    private String cityId;
    private String district;
    /**
     * All place fields are strings and null until set. Nothing checks that the district lies
     * within the city or the city within the province.
     */
    private String districtId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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
}
