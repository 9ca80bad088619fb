/*
 * Mutable latitude and longitude pair of doubles; the no-argument constructor leaves both at 0.0.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * A position on the map.
 */
public class Location {
    private double latitude;
    private double longitude;

    public Location() {
    }

    /**
     * Latitude comes first; both values are stored without any range check.
     */
    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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
}
