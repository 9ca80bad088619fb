package com.caltarel.meishi.widget.wheelview;

/**
 * Wheel clicked listener interface.
 */
public interface OnWheelClickedListener {
	/**
	 * 当item点击的时候，回调
	 * 
	 * @param wheel
	 *            滚轮的view
	 * @param itemIndex
	 *            item的索引
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
