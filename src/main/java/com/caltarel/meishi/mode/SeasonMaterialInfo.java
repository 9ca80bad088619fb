package com.caltarel.meishi.mode;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so it can travel in an Intent; gongxiao holds plain text, not ids.
 */
public class SeasonMaterialInfo implements Serializable {

	/*[title=大头菜, heat_word=非季节性食材, heat_level=3,
	 *  gongxiao=[由此处的食材关联到的标签gongxiao，归为功效]]*/

	/**
	 * 食材名
	 */
	public String title;

	/**
	 * 热量级别（0-10） 数字越大热量越高
	 */
	public int heat_level;

	/**
	 * 热量级别提示描述
	 */
	public String heat_word;

	/**
	 * gongxiao 功效数组(没有知识库id，现在只是返回文字列表)
	 */
	public List<String> gongxiao;

	/**
	 * 食材id
	 */
	public String id;

	/**
	 * 图片
	 */
	public String image;

}
