/*
 * Paging request that inherits page, page size and load-kind handling from Listable and adds a
 * latitude and longitude, both 0.0 until set.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * Paging request around a location.
 */
public class LocationListable extends Listable {

    private double latitude;
    private double longitude;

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
}
