/*
 * Record that combines a content id, title and picture with the posting user's id, name and photo.
 */
package com.caltarel.meishi.mode;

/**
 * 首页 新品推荐
 */
public class NewHomeDishInfo {
	
	public String id;
	public String title;
	public String titlepic;
	public String is_recipe;
	public String create_time;
	public String user_id;
	public String user_name;
	public String user_photo;

}
