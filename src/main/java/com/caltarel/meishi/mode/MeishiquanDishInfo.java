/*
 * Extends DishInfo with the location strings lat, lon and distance, plus a level string.
 */
package com.caltarel.meishi.mode;

/**
 * 美食圈，菜谱扩展信息，增加位置信息
 */
public class MeishiquanDishInfo extends DishInfo {
	
	public String lat;
	public String lon;
	public String distance;
	public String level;

}
