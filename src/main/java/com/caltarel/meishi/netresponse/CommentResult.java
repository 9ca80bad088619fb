package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

/**
 * 消息中心
 */
public class CommentResult extends BaseResult {
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;
	public ArrayList<ChatListBean> chat_list;

	/**
	 * One chat-list row. msg_type selects the source: 3 is food circle, 2 is chat, 1 is comments
	 * and praise, 0 is system.
	 */
	public static class ChatListBean {
		public String gid;//红包: 3活动  其余是小组
		public String msg_type;// 美食圈3 群聊(单聊)2 评论和赞1 系统0
		public String id;// 系统消息本地用
		public String tid;// 系统消息本地用
		public String date;//日期
		public String time;
		public String photo;//头像
		public int recipe_type;//视频类型 1非 2优酷 3 腾讯
		public String title;//标题
		public String recipe_titlepic;//图片 有则显示
		public String content;//评论内容
		public String can_delete;// 0不可以， 1可以
		public String show_name;
		public String num;
		public String notice_id;
		public String recipe_id;
		public String comment_id;
		public String type;
		public String isfeel;//是否点赞
		/**
		 * Present only for food-circle, system and praise messages. Otherwise it is null.
		 */
		public String other_user_id;// 只有美食圈3、系统和点赞通知消息才有
		public String is_read;//系统消息 空红点, 1消除小红点
		public ArrayList<TagsBean> tags;//标签<--系统消息
		public UserInfoBean user_info;//<-作者
		public String url;//跳转页面
		public String icon;
	}
	public static class UserInfoBean {
		public String user_id;
		public String avatar;
		public String user_name;
	}
	public static class TagsBean {
		public String tag_name;
		public String color;
	}
}
