package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * The width and height of a video come as strings, per the sample, and must be parsed before any
 * layout maths; show_type 1 loops playback and 2 is a normal video.
 */
public class VideoItem implements Serializable {

	/**
	 * play_times : 2452
	 * img_video : 封面原始地址
	 * recipe_type : 1:推荐 2：视频
	 * vurl : 视频地址
	 * describtion : 如何利用西瓜在家做一杯西瓜汁
	 * name : 西瓜汁怎么做
	 * time : 1:24
	 * id : 5627718
	 */
	public String play_times;
	public String img_video;
	public String vurl;
	public String describtion;
	public String name;
	public String time;
	public String id;
	public int recipe_type;
	public String img;

	/*
	 * 1连续播放的视频
	 *
	 * "video_width":"458","video_height":"458"
	 *
	 * 2：普通视频
	 *
	 *"video_width":"720","video_height":"480"
	 *
	 * */
	public String show_type;

	/**
	 * Absent values are null; parsing them without a check throws.
	 */
	public String video_width, video_height; //视频宽高
}
