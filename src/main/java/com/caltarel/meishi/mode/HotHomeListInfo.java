/*
 * Record of strings p, title, d and ip and an int t.
 */
package com.caltarel.meishi.mode;

/**
 * 首页阿拉丁银行
 */
public class HotHomeListInfo {

	public String p;
	public String title;
	public String d;
	public String ip;
	public int t;

}
