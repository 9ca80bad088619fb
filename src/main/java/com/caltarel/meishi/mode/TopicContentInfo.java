/*
 * Describes one span inserted into composed content. Its type takes one of the four constants
 * below, and startIndex and endIndex bound the span.
 */
package com.caltarel.meishi.mode;

/**
 * 详情页内容发表，获得详情页内容
 */
public class TopicContentInfo {

	public final static int aite = 1;
	public final static int caipu = 2;
	public final static int pic = 3;
	public final static int exps = 4;

	public int type; //1@，2菜谱，3图片,4表情

	public int startIndex;
	public int endIndex;

	public int Paragraph;// 需要话的段落：</p>的数量
	public String filepath; // 本地图片路径
	public String name;
	public int expIndex; //表情 id
}
