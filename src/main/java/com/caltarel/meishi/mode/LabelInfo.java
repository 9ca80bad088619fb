/*
 * Record of a text label with float x and y, an index and an int type. The three constants are
 * candidate type codes, but nothing here limits type to them.
 */
package com.caltarel.meishi.mode;

/**
 * Label信息
 */
public class LabelInfo {

	public static final int food = 1;
	public static final int menu = 2;
	public static final int place = 3;

	public int index;
	public String text;
	public int type;
	public float x;
	public float y;
}
