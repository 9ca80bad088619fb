package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

/**
 * 赞、评论接口
 */
public class CommentAndPraiseResult extends BaseResult {
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across rebuilds as long as
	 * the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public ArrayList<MsgInfo> msg_list;

	/**
	 * One praise or comment notice. type and tip choose which fields hold meaningful values.
	 */
	public static class MsgInfo {
		public String cook_my_id;// 菜谱晒图id
		public String comment_id;// 评论id
		public String pid; //社区精选（type 29)、话题（type 20） 是pid，其余是tid
		public String tid; //社区精选（type 29)、话题（type 20） 是pid，其余是tid
		public String gid;
		public String is_read;// 1未读
		public String type;// 1赞
		public String content;//type 2 或3 的文案
		public String tip;// 0普通消息或话题回复 35推荐和置顶 34推荐 33置顶
		
		public String quote_content;//type 2 或3 的引用话题或菜单的标题
		public int is_zan;
		public QuoteImg quote_img;
		public String time;
		public String reply_id;
		public User_Info user_info;
		/**
		 * Only filled for type 5 messages.
		 */
		public RecipeInfo recipe_info;//type 5 时的
		
		public static class QuoteImg{
			public String small;//type 2 或3 的引用话题或菜单的图片,没有图片返回 “”   
			public String width;
			public String height;
		}
		
		public static class User_Info{
			public String if_v;
			public String user_name;
			public String avatar;
			public String user_id;// 用户id
		}
		
		public static class RecipeInfo{
			public String id;//菜谱id
			public String titlepic;
			public String mt;// 美食需要的时间
			public String title;
			public String step;
			public String gongyi;// 难度
			public float rate;
            public String kouwei;
            public int is_video;
		}
	}
}
