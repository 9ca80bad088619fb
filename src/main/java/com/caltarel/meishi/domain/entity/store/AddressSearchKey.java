/*
 * Carries the inputs of an address search as four strings: a keyword, a region and a coordinate
 * pair. The accessors store and return values unchanged, with no checks.
 */
package com.caltarel.meishi.domain.entity.store;


/**
 * Domain model of AddressSearchKeyEntity.
 */
public class AddressSearchKey {
    private String keyword;
    private String region;
    /**
     * Coordinates are kept as text, so nothing here parses them or checks their range, and a null
     * means the value was never set.
     */
    private String latitude;
    private String longitude;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
