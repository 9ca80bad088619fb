/*
 * Holds the located city, the full MCity list, and the strings cityv and cacheStr.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.MCity;

import java.util.List;

/**
 * 定位
 * 
 */
public class DiscoverSelectCityResult extends BaseResult {

	public String cityv;
	public MCity city_local;
	public List<MCity> city_all;
	public String cacheStr;

}
