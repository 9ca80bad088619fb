/*
 * Result carrying a list of MeishiquanDishInfo entries in data and a coords_baidu position as a
 * MyLatLng.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.MeishiquanDishInfo;
import com.caltarel.meishi.mode.MyLatLng;

import java.util.List;

public class MeishiquanResult extends BaseResult {
	public List<MeishiquanDishInfo> data;
	public MyLatLng coords_baidu;
}
