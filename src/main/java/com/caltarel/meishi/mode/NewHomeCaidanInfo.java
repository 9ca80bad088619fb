/*
 * Menu card record with an int type and a list of photo strings.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 首页 新品推荐菜单
 */
public class NewHomeCaidanInfo {
	
	public String id;
	public int type;
	public String title;
	public List<String> photos;
	public String fav_num;
	public String user_photo;

}
