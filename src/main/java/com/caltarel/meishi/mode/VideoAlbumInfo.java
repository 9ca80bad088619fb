package com.caltarel.meishi.mode;

/**
 * A video album tile; play_amount is text and needs parsing to be used as a number.
 */
public class VideoAlbumInfo {

	/*img_video: 封面
	play_amount: 播放量
	name: 名称
	id:155 专辑id*/
	public String img_video;
	public String play_amount;
	public String name;
	public String id;

}
