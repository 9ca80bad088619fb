/*
 * Serializable reply with comment and recipe ids, a UserInfo author, content and time.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class DishCommentReplyMode implements Serializable {

	public String comment_id;
	public String recipe_id;
	public UserInfo user_info;
	public String content;
	public String create_time;
}
