/*
 * Stores a province, city and district, each as a name and an int id; every id has an int setter
 * and a String setter, and the String setters convert through toInt so text ids land in the same
 * int fields.
 */
package com.caltarel.meishi.presentation.model.store;

public class Region {

    private int districtId;
    private String district;
    private int provinceId;
    private String province;
    private int cityId;
    private String city;

    public Region() {
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCity(String city) {
        this.city = city;
    }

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
     * Trims, then parses, returning 0 for null, blank, non-numeric or out-of-range text: " 42 "
     * gives 42, "abc" gives 0, "3000000000" gives 0, so a 0 id means missing or unparseable as
     * well as a real 0.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrict() {
        return district;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvince() {
        return province;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }
}
