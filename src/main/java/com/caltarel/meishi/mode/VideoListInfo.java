/*
 * Groups album entries, ad entries, a VideoItem list and a recommendation block with a title and
 * items.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class VideoListInfo {


	/**
	 * 专辑列表
	 */
	public List<VideoAlbumInfo> recommend_list;
	public List<NewHomeTop3Info> ad;
	public List<VideoItem> video_list;

	public VideoRecommendInfo video_recommend;

	/**
	 * These are inner, non-static classes, so creating one needs an enclosing VideoListInfo
	 * instance.
	 */
	public class VideoRecommendInfo {
		public String title;
		public List<VideoRecommend> data;
	}

	public class VideoRecommend {
		public String img;
		public String id;
		public String name;
	}
}
