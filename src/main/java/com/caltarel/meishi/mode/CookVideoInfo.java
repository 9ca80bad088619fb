/*
 * Serializable video record of size, md5, url, image and src, all strings.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 菜谱详情-烹饪视频
 */
public class CookVideoInfo implements Serializable{
	public String size;
	public String md5;
	public String url;
	public String image;
	public String src;
}
