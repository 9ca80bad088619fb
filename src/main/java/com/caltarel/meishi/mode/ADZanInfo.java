/*
 * Carries two strings, zt_id and tip_words, exposed both as public fields and through matching
 * getters and setters.
 */
package com.caltarel.meishi.mode;

public class ADZanInfo {
	public String zt_id;
	public String tip_words;

	public String getZt_id() {
		return zt_id;
	}

	public void setZt_id(String zt_id) {
		this.zt_id = zt_id;
	}

	public String getTip_words() {
		return tip_words;
	}

	public void setTip_words(String tip_words) {
		this.tip_words = tip_words;
	}

}
