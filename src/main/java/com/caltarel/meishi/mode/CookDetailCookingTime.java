/*
 * Serializable record of start, end, second and title, all held as strings.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 菜谱详情-烹饪时间进度条
 */
public class CookDetailCookingTime implements Serializable{
	public String start;
	public String end;
	public String second;
	public String title;
}
