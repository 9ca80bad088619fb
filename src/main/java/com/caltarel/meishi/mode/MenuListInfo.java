/*
 * List response holding count strings, a column_rank flag and a list of DishInfo entries.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 菜单列表（独立页面）
 */
public class MenuListInfo {

	public String total;
	public String city_hot;
	public String search_num;
	//专题是否需要列表  1-需要 0-不需要
	public String column_rank;
	public List<DishInfo> data;

}
