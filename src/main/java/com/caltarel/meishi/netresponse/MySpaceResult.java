/*
 * Result for a user space: user_info holds the profile with its medal list, nums holds a second
 * set of counters, and my_space_cache is a String marker.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

public class MySpaceResult extends BaseResult {
	public User_Info user_info;
	
	public UserStaticsNum nums;
	/**
	 * 标示用户空间当前是否使用缓存数据
	 */
	public String my_space_cache;
	
	/**
	 * Counters mix types: the first four are Strings, the rest ints; car_num, pending_payment_num
	 * and pending_evaluator_num also exist on User_Info, and nothing here keeps the two copies in
	 * step.
	 */
	public static class UserStaticsNum{
		public String talk_num;
		public String work_num;
		public String recipe_num;
		public String article_num;
		public int pending_evaluator_num;//待评
		public int history_num;//浏览历史
		public int msg_num;
		public int pending_payment_num;//待付款
		public int shoucang_num;
		public int order_num;//全部订单
		public int car_num;
		public int fabu_num;
		public int message_num;
	}
	
	public static class Medal{
		public String img_src;
		public String text;
		public int is_show;
	}
	
	/**
	 * Non-static inner class, so instances need an enclosing MySpaceResult.
	 */
	public class User_Info{
		public int pending_payment_num;
		public int pending_evaluator_num;
		public String user_id;
		public String user_name;
		public String avatar;
		public String signature;
		public String level;//等级
		public String level_icon;//等级小图标
		public String rank_info;//今日排名
		public String rank_info_percent;//今日排名
		public String personal_info;//个人资料
		public String personal_info_percent;//个人资料进度
		public String cook_my_num;//做法数量
		public int car_num;
		public int fensi;//粉丝数
		public int follow;//关注数
		public String jifen;//积分
		public String if_v;//是否认证
		public String background;//背景
		public int analyzed_data;
		public int recipe_num;
		public List<Medal> medal;
	}
}
