/*
 * Holds a work's id, descr, time, photo, zan_num, plnum, poster fields and a DishCommentUserInfo.
 */
package com.caltarel.meishi.mode;

public class WorksInfo {
	public String user_photo;

	public String user_name;

	public String id;
	public String descr;
	public String create_time;
	public String user_id;
	public String photo;
	public String zan_num;
	public String plnum;
	public DishCommentUserInfo user_info;

}
