package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 辅料/调料: an assistant ingredient or seasoning of a dish. flsc/flyl are the name and amount of the
 * upload form; title/unit are the name and amount shown in the recipe detail.
 */
public class FuliaoInfo implements Serializable {

	public String flsc;// 辅料名称
	public String flyl;// 辅料用量
	/**
	 * title and unit have no getters; only the upload-form pair is exposed through getters.
	 */
	public String title;
	public String unit;

	public String getFlsc() {
		return flsc;
	}

	public String getFlyl() {
		return flyl;
	}
}
