/*
 * Coordinate pair held as the doubles lat and lon, with no range checks.
 */
package com.caltarel.meishi.mode;

public class MyLatLng {

	public double lat;
	public double lon;

}
