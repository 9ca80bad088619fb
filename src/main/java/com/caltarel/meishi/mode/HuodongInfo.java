package com.caltarel.meishi.mode;

public class HuodongInfo {

	/**
	 * Activity; type 2 needs synchronized login, 1 does not.
	 */
	public String hid;// 活动id
	public int type;// 1 不需要同步登录 2 需要同步登录
	public String title;// 标题
	public String smalltext;// 说明
	public String time;// 时间
	public boolean isjoin;// 我是否参加

}
