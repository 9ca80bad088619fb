/*
 * Holds a response whose obj carries one HomeResultHotTopic and a single top2 entry besides lists
 * of top3 entries, shops and more, with home_cache kept beside obj. Shops reuse
 * FragmentHomeNewResult.HomeResultShop instead of declaring a type of their own.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.HomeResultCustomized;
import com.caltarel.meishi.mode.HomeResultFenlei;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.NewHomeTop2Info;
import com.caltarel.meishi.mode.NewHomeTop3Info;
import com.caltarel.meishi.mode.SancanTitleInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;

import java.util.List;

public class FragmentHomeResult extends BaseResult {

	public HomeResultDetail obj;
	 public String home_cache;

	public static class HomeResultDetail
	{
		public List<NewHomeSancanInfo> san_can;
		public List<SancanTitleInfo> san_can_titles;
		/**
		 * A single topic object, where FragmentHomeNewResult.HomeResultDetail holds a list of
		 * HomeResultTopic.
		 */
		public HomeResultHotTopic topic;
		public List<FragmentHomeNewResult.HomeResultShop> shops;
		public NewHomeTop2Info top2;
		public List<NewHomeTop3Info> top3;
		public HomeResultCustomized customized;
		public List<HomeResultFenlei> fenlei;
	}
	
	/**
	 * Field for field the same as FragmentHomeNewResult.HomeResultHotTopic but a separate type, so
	 * an instance of one cannot be assigned to the other.
	 */
	public static class HomeResultHotTopic
	{
		public String title;
		public String tid;
		public int gid;
		public int img_num;
		public TopicImageModel[] imgs;
		public UserInfo user_info;
		public String summary;
		public int comment_num;
		public List<TopicDetailNetResult.Comment> comment_list;
	}
}
