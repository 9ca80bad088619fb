/*
 * Result listing ChatListBean entries in chat_list, each with a nested UserInfoBean, plus if_egg
 * and egg_num held as Strings.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class PraiseResult extends BaseResult {
	
	private static final long serialVersionUID = 1L;
	public ArrayList<ChatListBean> chat_list;
	public String if_egg;
	public String egg_num;
	
	
	/**
	 * Static nested, so instances need no enclosing PraiseResult.
	 */
	public static class UserInfoBean {
		public String user_id;
		public String user_name;
		public String avatar;
	}
	
	public static class ChatListBean {
		public String id;
		public String num;
		public String time;
		public UserInfoBean user_info;
		public String content_pre;
		public String content;
		public String comment_id;
		public String is_read;//是否已读 0 未读 1 已读
		public String can_delete;//是否可删 0 不可删 1 可删
		public String f_s_type;//收藏评论点赞类型
		public String msg_type;
		public String recipe_id;//菜谱id
		public String gid; //文章id
		public String tid; //文章分类id
		public String notice_id; //通知id
		public String photo;//图片
		public String other_user_id;
		/**
		 * recipe_type is an int, while every other ChatListBean field, the 0/1 flags included, is
		 * a String.
		 */
		public int recipe_type;//菜谱种类
	}

}
