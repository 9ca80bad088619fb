/*
 * Five public string fields, is_recipe among them; the class has no behaviour.
 */
package com.caltarel.meishi.mode;

/**
 * 美食圈需显示 的相关标题
 */
public class MeishiquanEtcInfo {
	
	public String p;
	public String sft;
	public String t;
	public String c;
	public String is_recipe;

}
