/*
 * User record with id, name and avatar, short fields n, i and p, and if_v.
 */
package com.caltarel.meishi.mode;

/**
 * 对应详情评论中用户信息模型
 */
public class DishCommentUserInfo {
	/**
	 * //美食用户id
	 */
	public String user_id;

	public String user_name;
	/**
	 * 用户头像
	 */
	public String avatar;
	public String n;

	public String i;

	public String p;
	
	public String if_v;//是否是大v用户
	
}
