/*
 * Holds one work entry with an int type code, id, time, counts and an Img_Info image size.
 */
package com.caltarel.meishi.mode;

public class WorksData {

	/*type：0作品  1视频 2直播*/
	public int type;

	public String id;

	public String create_time;

	public String zan_num;

	public String comment_num;

	public Img_Info img;

	/**
	 * Inner non-static class, so each instance is tied to an enclosing WorksData.
	 */
	public class Img_Info {
		public String small;
		public String width;
		public String height;
	}

}
