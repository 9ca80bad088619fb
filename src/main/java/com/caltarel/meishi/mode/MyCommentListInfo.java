package com.caltarel.meishi.mode;

/**
 * 
 * 描述：跟当前用户有关的评论信息信息
 */
public class MyCommentListInfo {

	/**
	 * "f_s_type": "1",
      "id0": "609",
      "title": "干煎黑鱿",
      "pub_time": "2016-04-19 19:08",
      "floor": "8",
      "quote": [],
      "comment": "看着都流口水啊！你菜不错",
      "is_recipe": "1",
      "id1": "409",
      "id2": ""
	 */
	public String title;
	public String img;
	public String pub_time;
	public String floor;
	/**
	 * A single object here, although the sample shows quote as an empty array.
	 */
	public MyCommentReplyInfo quote;
	public String comment;
	public String is_recipe;
	public String id0;
	public String id1;
	public String id2;
	/**
	 * This field does not appear in the sample above.
	 */
	public int recipe_type;
}
