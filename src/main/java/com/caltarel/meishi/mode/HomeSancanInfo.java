/*
 * Plain id, title and picture address record with no behavior.
 */
package com.caltarel.meishi.mode;

/**
 * 首页三餐
 */
public class HomeSancanInfo {

	public String id;
	public String title;
	public String titlepic;

}
