/*
 * Serializable record of a user post: a UserInfo, texts, time, an image list and reply info.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;
import java.util.ArrayList;

public class UserShowInfo implements Serializable {

	public UserInfo user_info;
	public String content;
	public String summary;
	public String time;
	public ArrayList<ShowImageInfo> imgs;
	public Reply_Info reply_info;

	/**
	 * ShowImageInfo and Reply_Info are inner, non-static classes, so each instance holds a
	 * reference to an enclosing UserShowInfo, which Java serialization also writes.
	 */
	public class ShowImageInfo implements Serializable {
		public String small;
		public String big;
		public String width;
		public String height;
	}

	public class Reply_Info implements Serializable {
		public String content;
		public String user_name;
	}

}
