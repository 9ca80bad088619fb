/*
 * Extends DishInfo with search-result row fields: image and text strings, a heat level and word, a
 * gongxiao string list, a selection flag, an int item_type style code, and isLast, which starts
 * false.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class SearchResultDishInfo extends DishInfo {

	/*data:{id,title,image,caipu,shiliang,jinji[,gongxiao]， item_type=1跳转 调转的url在jump里
	* */

	public String title;

	public String image;

	public String caipu;

	public String shiliang;

	/**
	 *组件地图字段
	 */

	public boolean is_selected;

	/**
	 * 数据item的样式
	 */
	public int item_type;

	public String sc_id;

	public String jinji;

	public List<String> gongxiao;

	public int heat_level;

	public String heat_word;

	public boolean isLast = false;

	public String shiyi;

}
