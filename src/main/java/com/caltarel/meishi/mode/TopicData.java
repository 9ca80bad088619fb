/*
 * Holds one topic entry: ids, create time, summary, a TopicImageModel list, and counts kept as
 * strings.
 */
package com.caltarel.meishi.mode;

import java.util.ArrayList;

public class TopicData {
	public int type;
	public String gid;
	public String tid;
	public String create_time;
	public FromInfo from;
	public String summary;
	public ArrayList<TopicImageModel> imgs;
	public String img_num;
	public String comment_num;
	public String ding_num;

	/**
	 * Static nested source record with gid, name, type and img.
	 */
	public static class FromInfo {
		public String gid;
		public String name;
		public String type;
		public String img;
	}

}
