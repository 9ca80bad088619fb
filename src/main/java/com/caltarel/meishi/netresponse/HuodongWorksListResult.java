/*
 * Holds huodong_info and cook_list, a list of WorksSimpleInfo. WorksSimpleInfo extends
 * TopicColumnNetResult.TopicItemBase and can be built either empty or from an id alone.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SocialShareInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;

import java.util.ArrayList;

public class HuodongWorksListResult extends BaseResult{
	public HuodongInfo huodong_info;
	public ArrayList<WorksSimpleInfo> cook_list;
	public static class HuodongInfo
	{
		public String title;
		public TopicImageModel img;
		public String smalltext;
		public String content_url;
		public SocialShareInfo share;
		public String end_date;
		public int gid;
		public int post_num;
		public int can_do;
		public TopicImageModel content_img;
	}
	
	public static class WorksSimpleInfo extends TopicColumnNetResult.TopicItemBase
	{
		public String id;
		public TopicImageModel img;
		public int comment_num;
		public int is_zan;
		public UserInfo user_info;
		/**
		 * Kept because declaring the id constructor removes the implicit no-argument one.
		 */
		public WorksSimpleInfo(){}
		/**
		 * Sets only id, so every other field keeps its default: null for references and 0 for
		 * comment_num, is_zan and zan_num.
		 */
		public WorksSimpleInfo(String id)
		{
			this.id = id;
		}
		/**
		 * Declared after the constructors but still an ordinary field, left at 0 by both of them.
		 */
		public int zan_num;
	}

}
