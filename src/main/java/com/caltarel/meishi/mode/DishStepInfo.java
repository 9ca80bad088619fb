package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * One cooking step of a dish being written: its position, title, text and picture.
 */
public class DishStepInfo implements Serializable {

	/**
	 * Defaults to 0 until set. The getters hand back the fields unchanged, null included.
	 */
	public int index;// 步骤序号
	public String title;
	public String desc;// 步骤说明
	public SendImageInfo img_info;// 步骤图片

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public SendImageInfo getImg_info() {
		return img_info;
	}
}
