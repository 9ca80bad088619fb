/*
 * Holds one detail response made of author_info, a comment list reusing
 * TopicDetailNetResult.Comment, and cook, a WorksInfo that carries media, text, share data, counts
 * and the users listed in zan_users.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SocialShareInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;

import java.util.ArrayList;

public class HDWorksDetailResult extends BaseResult {
	
	public UserInfo author_info;
	public ArrayList<TopicDetailNetResult.Comment> comment_list;
	public WorksInfo cook;
	
	public static class WorksInfo
	{
		public int type;
		public String video;
		public TopicImageModel img;
		public int is_zan;
		public String content;
		public String tags;
		public SocialShareInfo share;
		public int zan_num;
		public String create_time;
		/**
		 * recipe_id is a String while recipe_type is an int.
		 */
		public String recipe_id;
		public int recipe_type;
		public ArrayList<UserInfo> zan_users;
	}
}
