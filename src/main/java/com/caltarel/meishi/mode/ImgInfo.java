/*
 * Image parameters: address, int width and height, and a separate displayWidth.
 */
package com.caltarel.meishi.mode;

/**
 * 点击进入大图的参数
 */
public class ImgInfo {
	/**
	 * 图片地址
	 */
	public String img;
	public int width;
	public int height;
	
	/**
	 * 显示的宽度
	 */
	public int displayWidth;
}
