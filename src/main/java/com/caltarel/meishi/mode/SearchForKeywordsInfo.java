package com.caltarel.meishi.mode;

import java.util.List;

/**
 * Holds one keyword search response; every field is public so a JSON mapper fills it directly, and
 * any field the server omits stays null.
 */
public class SearchForKeywordsInfo {

	/*[{classes=[{title=简单易做, queue_width=3, id=25, selt_width=8},
	 * {title=干物, queue_width=3, id=371, selt_width=8}]}]
	 */
	public List<ZiLanmuInfo> classes;

	/*[data=[{cook_num=114, create_time=2014-12-26 15:34:22,
	 *  recipeing=-1, book_num=15,
	 *   titlepic_small=..., descriptions=松茸是松树林中的一种真菌类植物。子实体近球形，直径5～10厘米。
	 *   菌柄柱状，上下等粗，长3～7厘米，粗1～3厘米，实心，基部膨大，外皮淡土黄色，
	 *   上有狭窄勾形鳞片。..., id=28869,
	 *   title=野鸡油焖松茸, laud_num=38,
	 *   edit_num=0, titlepic=..., scc_num=29, click_num=3907}]*/
	public List<DishInfo> data;

	public String title;

	public String total;

	public String classid;

	public String header_word;

	public String header_img;

	public String solr_num;

	public String column_rank;

	public String is_filter;

	public String attributeid;

	public String classname;

	public String search_num;

	/**
	 * Counts such as total and search_num arrive as strings, so callers must parse them and handle
	 * null or non-numeric text.
	 */
	public String city_hot;  //地区热门搜索

}
