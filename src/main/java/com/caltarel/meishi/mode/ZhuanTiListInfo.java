/*
 * Holds title, words, photo and several string fields, plus a list of DishInfo entries in data.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class ZhuanTiListInfo {

	public String title;

	public String words;

	public String photo;

	public String column_rank;

	public String city_hot;

	public String total;

	public String search_num;

	/*header[photo,,test,],data=[[day_num=-2, date=-2天, sc_num=15].......]
	* */

	public List<DishInfo> data;
}
