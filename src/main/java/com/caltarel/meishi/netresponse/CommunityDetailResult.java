/*
 * Describes one group. GroupInfo holds its texts, its image, int counts and boolean flags, and two
 * lists of the same Manager type, manager_first and manager_second, hold its managers.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

/**
 * 小组详情
 * 
 */
public class CommunityDetailResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public GroupInfo groups_info;
	public ArrayList<Manager> manager_first;
	public ArrayList<Manager> manager_second;

	public static class Manager {
		public String user_id;
		public String avatar;
		public String user_name;
	}

	public static class GroupInfo {
		public String name;
		public String description;
		public String content_detail;
		public String img;
		/**
		 * gid is an int here, while CreateResult and AddFriendsResult hold gid as a String.
		 */
		public int gid;
		public boolean is_can_send;//是否可发言
		public boolean is_focus;
		public boolean is_signin;
		public int fans_amount;
		public int signin_amount;
		public int topic_num;
		public int type;
		public int show_amount;
	}
}
