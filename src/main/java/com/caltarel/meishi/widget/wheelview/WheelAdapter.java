/*
 * Text-based wheel data: the item count, an item's string by index, and a maximum length.
 */
package com.caltarel.meishi.widget.wheelview;

public interface WheelAdapter {

	/**
	 * 获取item的个数
	 */
	public int getItemsCount();

	/**
	 * item的文本
	 */
	public String getItem(int index);

	/**
	 * item的最大合适
	 */
	public int getMaximumLength();
}
