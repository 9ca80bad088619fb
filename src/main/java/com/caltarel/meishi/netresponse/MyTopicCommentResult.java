/*
 * Result with comments, a list of TopicCommentInfo, and more as a String; each entry links one
 * QuoteInfo through quote.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class MyTopicCommentResult extends BaseResult {
	
	public String more;
	public ArrayList<TopicCommentInfo> comments;
	
	public class TopicCommentInfo{
		public String id0; //文章id
		public String id1; //评论id
		public String comment; //评论内容
		public String img; //评论图片
		public String id2;
		public String title; //文章标题
		public QuoteInfo quote;
	}
	
	public class QuoteInfo{
		public String content;
	}

}
