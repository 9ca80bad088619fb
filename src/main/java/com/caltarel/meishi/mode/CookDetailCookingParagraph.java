/*
 * Serializable step record of string fields, doubles w and h, and nested tip and time objects;
 * both nested types also implement Serializable, so the whole step can be serialized.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 菜谱详情-烹饪步骤数据段
 */
public class CookDetailCookingParagraph implements Serializable{
	public String step;
	public String d;
	public String i;//图片地址
	public String dt;//详细步骤，不一定有
	public String showNum;//显示的图片
	public double w;
	public double h;
	public String shicai;
	public String is_fmap;
	public String st;//图片步骤1为普通，2为视频
	public CookDetailCookingLittleTips stips;//步骤小贴士
	public CookDetailCookingTime u_time;
	public String t;//仅且是为查看更多步骤类。
}
