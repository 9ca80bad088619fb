package com.caltarel.meishi.mode;

/**
 * 
 * 描述：评论的回信
 */
public class MyCommentReplyInfo {
	/**
	 *  { "id": "398", "content": "...", "user_info": user_info, "floor": ""
	 */
	   public String id;
	   public String content;
	   /**
	    * Uses DishCommentUserInfo, not the common UserInfo.
	    */
	   public DishCommentUserInfo user_info;
	   public String floor;
}
