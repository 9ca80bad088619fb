/*
 * Result carrying chat_list of MyChatInfo entries, each nesting a User_Info, plus a more value as
 * a String.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class MyNewsResult extends BaseResult {
	
	private static final long serialVersionUID = 1L;
	public String more;
	public ArrayList<MyChatInfo> chat_list;
	
	
	public static class MyChatInfo {
		public String num;
		public String time;
		public String content;
		public String other_user_id;
		public User_Info user_info;
		public int msg_type;
		public String is_read;
		public String can_delete;
	}
	
	/**
	 * Non-static, unlike MyChatInfo, so creating one needs an enclosing MyNewsResult instance.
	 */
	public class User_Info{
		public String user_id;
		public String user_name;
		public String avatar;
		public String if_v;
	}
}
