/*
 * Stand-in for the Baidu location SDK's location fix. The stand-in client never produces one,
 * so an instance only exists if a caller makes it; it holds plain coordinates.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
