/*
 * Holds a response with top images, a DishInfo list, a list of classesInfo choices and a
 * health_cache string.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.HomeTopImgInfo;

import java.util.List;

public class HealthResult extends BaseResult {
	public List<HomeTopImgInfo> top_imgs;
	public List<DishInfo> list;
	public List<classesInfo> classes;

	public String health_cache;
	/**
	 * Non-static inner class tied to an enclosing HealthResult; is_select is an int, not a
	 * boolean.
	 */
	public class classesInfo{
		public String id;
		public String title;
		public int is_select;
	}
}
