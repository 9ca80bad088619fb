/*
 * Serializable comment model with user, text, counts, images, replies and tags; transformFrom
 * builds one from a DishCommentListInfo.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;
import java.util.List;

public class DishCommentModel implements Serializable {

	public String recipe_id;
	public String comment_id;
	public UserInfo user_info;
	public int img_num;
	public String content;
	public String step;
	public String create_time;
	public int is_zan;//1, 是，0： 否
	public int zan_num;
	public int reply_total_num;
	public int reply_show_num;
	
	public List<TopicImageModel> imgs;//心得评论显示的图片
	
	public List<DishCommentReplyModel> reply_info;//以前留下的

	public List<DishCommentTag> tags;// 心得评论标签
	
	/**
	 * c must be non-null. Only id, content, create_time and three user fields are copied, while
	 * counts, lists, step and recipe_id keep their defaults; a null source user_info leaves
	 * user_info null.
	 */
	public static DishCommentModel transformFrom(DishCommentListInfo c) {
		DishCommentModel com = new DishCommentModel();
		
		com.comment_id = c.id;
		if(c.user_info != null) {
			com.user_info = new UserInfo();
			com.user_info.user_id = c.user_info.user_id;
			com.user_info.avatar = c.user_info.avatar;
			com.user_info.user_name = c.user_info.user_name;
		}

		com.img_num = 0;
		com.content = c.content;
		com.create_time = c.create_time;
		return com;
	}
}
