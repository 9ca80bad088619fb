package com.caltarel.meishi.mode;

public class RecipeHeadInfo {
	
	public String pic;//cover_pic
	public String time;//create_time
	public String name;//user_info.user_name
	public String descr;//user_info.user_desc
	public String share_w;//share_w
	/**
	 * Replaces the common UserInfo in the detail view.
	 */
	public RecipeUserInfo user_info;//详情里面的用户信息，顶替了通用的UserInfo
	public String href;
	/**
	 * Holds user_id, not a recipe id.
	 */
	public String id;//user_id

}
