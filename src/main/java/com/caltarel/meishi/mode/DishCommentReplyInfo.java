/*
 * Reply record with user info, content, id, and a floor held as a string.
 */
package com.caltarel.meishi.mode;

/**
 * 对应详情最热服务器返回数据模型
 */
public class DishCommentReplyInfo {
	
	public DishCommentUserInfo user_info;
	public String content;
	public String id;
	public String floor;
}
