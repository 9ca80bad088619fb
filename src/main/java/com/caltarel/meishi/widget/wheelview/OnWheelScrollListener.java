package com.caltarel.meishi.widget.wheelview;

/**
 * Wheel scrolled listener interface.
 */
public interface OnWheelScrollListener {
	/**
	 * 当滚轮开始滚动的时候，回调
	 * 
	 * @param wheel
	 *            滚轮的view
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 当滑动结束的时候回调
	 * 
	 * @param wheel
	 *            滚轮的view
	 */
	void onScrollingFinished(WheelView wheel);
}
