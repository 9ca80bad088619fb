/*
 * Holds title, total, gongxiao and sids strings plus a list of DishPicInfo entries in newses.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class ShicaiIndexInfo {

	public String title;
	public String total;
	public String gongxiao;
	public String sids;

	/*[create_time=2014-10-14 17:15:45,
	 * photo_url=...,
	  recipe_id=29484, title=金针菜菜谱大全, id=39]]*/
	public List<DishPicInfo> newses;

}
