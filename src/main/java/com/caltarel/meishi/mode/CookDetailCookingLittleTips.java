/*
 * Serializable tip with title, content and image, and with width and height kept as strings rather
 * than numbers.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 菜谱详情-烹饪小贴士
 */
public class CookDetailCookingLittleTips implements Serializable{
	public String title;//小贴士
	public String content;//小贴士内容
	public String image;//贴士图片
	public String width;
	public String height;
}
