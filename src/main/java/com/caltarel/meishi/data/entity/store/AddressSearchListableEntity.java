/*
 * Mutable search parameters: a keyword, a nested RegionEntity, a numeric coordinate pair and two
 * paging values. All are exposed through plain accessors with no validation.
 */
package com.caltarel.meishi.data.entity.store;

public class AddressSearchListableEntity {
    private String keyword;
    /**
     * Holds the given RegionEntity by reference, so later changes made through that object also
     * show up here.
     */
    private RegionEntity region;
    /**
     * Unlike the text coordinates in AddressSearchKeyEntity, these are doubles and read as 0.0
     * when never set.
     */
    private double latitude;
    private double longitude;
    /**
     * Page and page size both start at 0. Nothing here enforces a minimum or rejects negative
     * values.
     */
    private int page;
    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public RegionEntity getRegion() {
        return region;
    }

    public void setRegion(RegionEntity region) {
        this.region = region;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
