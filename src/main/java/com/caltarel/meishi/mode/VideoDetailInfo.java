package com.caltarel.meishi.mode;

import java.util.List;

/**
 * Only name, img and describtion are mapped from the sample fields; the field spelling describtion
 * must match the key sent.
 */
public class VideoDetailInfo {

	/**
	 * 视频列表
	 */
	public List<VideoItem> video_list;
	/**
	 * id:900476
	 * is_image:1
	 * img:
	 * t:4
	 * name:小卤味怎么做
	 * styleid:QS4622739
	 * k_id:
	 * descript:真实还原一个完整的卤味制作过程
	 * sub_k_id:
	 * order:1
	 * click_num:29744
	 * down_num:189353
	 * degrees:72
	 */
	public String name;
	public String img;
	public String describtion;

}
