/*
 * Holds the shicai2_title, img and desc strings for one entry of MaterialCollocationInfo.
 */
package com.caltarel.meishi.mode;

public class MaterialCollocationItemInfo {
	public String shicai2_title;
	public String img;
	public String desc;
}
