/*
 * Serializable reply that holds its own list of nested replies of the same type, plus ids, author,
 * text and time.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;
import java.util.List;

/**
 *  评论中回复
 */
public class DishCommentReplyModel implements Serializable {
	public String comment_id;
	public String recipe_id;
	public UserInfo user_info;
	public String content;
	public String create_time;
	public List<DishCommentReplyModel> reply_reply;
	public String user_name;
}
