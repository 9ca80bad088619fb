/*
 * Same layout as the topic comment result, but WorksCommentInfo and QuoteInfo here are separate
 * types and cannot stand in for those.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class MyWorksCommentResult extends BaseResult {
	
	public String more;
	public ArrayList<WorksCommentInfo> comments;
	
	public class WorksCommentInfo{
		public String id0;
		public String id1;
		public String comment;
		public String img;
		public String id2;
		public String title;
		public QuoteInfo quote;
	}
	
	public class QuoteInfo{
		public String content;
	}

}
