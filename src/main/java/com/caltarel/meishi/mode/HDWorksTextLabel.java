/*
 * Label with an index, doubles x and y, text and an int type.
 */
package com.caltarel.meishi.mode;

public class HDWorksTextLabel {

	public int index;

	public double x;

	public double y;

	public String text;

	/**
	 * 标签的类型 有两种：一是语音标签，二是文本标签
	 */
	public int type;

}
