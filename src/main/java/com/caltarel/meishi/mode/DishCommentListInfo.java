/*
 * Comment record with content, counters kept as strings, a nested user record and a reply_info of
 * the same type, so replies can nest.
 */
package com.caltarel.meishi.mode;

/**
 * 对应详情最热服务器返回数据模型
 */
public class DishCommentListInfo {
	public String id;
	public int type; //1 普通审核；11 心得；35 心情；41 最新心得；
	public String content;
	public String zan_num;
	public String is_zan; //是否赞过,1赞过，0没赞
	public String create_time;
	public String floor;
	public String cpid;
	public DishCommentListInfo reply_info;//以前留下的
	public String create_source;//1网站，2android,3,IOS
	public DishCommentUserInfo user_info;
}
