/*
 * Plain record holding strings t, i and v and floats w and h.
 */
package com.caltarel.meishi.mode;

public class ContentCookingParagraph {
	public String t;
	public String i;
	public String v;
	public float w;
	public float h;
}
