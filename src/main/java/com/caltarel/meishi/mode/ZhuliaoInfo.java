package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 主料: a main ingredient of a dish. zlsc/zlyl are the name and amount of the upload form;
 * title/num are the name and amount shown in the recipe detail.
 */
public class ZhuliaoInfo implements Serializable {

	public String zlsc;// 主料名称
	public String zlyl;// 主料用量
	/**
	 * title and num have no getters; only the upload-form pair is exposed through getters.
	 */
	public String title;
	public String num;

	public String getZlsc() {
		return zlsc;
	}

	public String getZlyl() {
		return zlyl;
	}
}
