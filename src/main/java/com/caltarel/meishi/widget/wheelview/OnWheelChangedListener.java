package com.caltarel.meishi.widget.wheelview;

/**
 * Wheel change进行中的监听接口。
 */
public interface OnWheelChangedListener {
	/**
	 * 当滚动过程中，回调
	 * 
	 * @param wheel
	 *            滚轮的view
	 * @param oldValue
	 *            老的值
	 * @param newValue
	 *            新的值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
