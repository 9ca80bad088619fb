/*
 * User card record whose id, name and photo fields are all strings.
 */
package com.caltarel.meishi.mode;

/**
 * 首页值得收藏的达人
 */
public class NewHomeDarenInfo {
	
	public String user_id;
	public String user_name;
	public String photo;

}
