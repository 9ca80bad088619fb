package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * A recipe offered for import into a topic (最近浏览 / 我的收藏 / 我的发布). type 1 is a section header
 * that carries only type_name; type 0 is a recipe row. isCheck is the row's selection state.
 */
public class TopicRecipesInfo implements Serializable {

	/**
	 * Defaults to 0, a recipe row. isCheck defaults to false, unselected.
	 */
	public int type;
	public String type_name;
	public String id;
	public String titlepic;
	public String title;
	public float rate;
	public int is_video;
	public String step;
	public String make_time;
	public String kouwei;
	public String gongyi;
	public String did_num;// 做过的人数
	public int recipe_type;
	public boolean isCheck;
}
