/*
 * One page of followed accounts, with an int total_number and next_cursor beside users.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

/**
 * 获取新浪微博关注人列表
 * 
 */
public class FetchSinaWBFriendsResult extends BaseResult {

	public List<SinaWBFriend> users;
	public int total_number;
	public int next_cursor;

	public static class SinaWBFriend {
		
		/**
		 *注意，此处的id不是唯一的，不能作精确比较。仅作显示用
		 */
		public long id;
		public String profile_image_url;
		public String screen_name;
	}

}
