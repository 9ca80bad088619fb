/*
 * Pairs a string value with an int item_type.
 */
package com.caltarel.meishi.mode;

public class GongyiEtcInfo{
	public String value;//工艺标签对应的值，如煎，蒸等
	public int item_type;
}
