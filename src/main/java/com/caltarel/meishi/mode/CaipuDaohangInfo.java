/*
 * Plain record of six strings and two ints with short field names and no behavior.
 */
package com.caltarel.meishi.mode;

/**
 * Description: 菜谱导航
 */

public class CaipuDaohangInfo {
	public String t;
	public String td;
	public String ft;
	public String sft;
	public String s;
	public int st;
	public int dt;
	public String d;
}
