/*
 * Holds a topic's author picture and nickname, title, content, int id, attention flag, counts and
 * a picture URL array.
 */
package com.caltarel.meishi.mode;

public class TopicDetailInfo {

	public String user_pic_url;
	public String title;
	public String user_nick_name;
	public String content;
	public int id; // 主题的id号
	public boolean is_attention;
	public int reply_count;
	public String[] pic_urls;
	public int browse_count;
}
