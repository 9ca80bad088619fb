/*
 * Holds a point's int index and its x and y coordinates.
 */
package com.caltarel.meishi.mode;

/**
 * 视频水印可以移动的点
 */
public class VideoWateTag {

	public int index;
	public int x;
	public int y;

}
