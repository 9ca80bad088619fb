/*
 * Pairs a local image path with a network URL and integer step image width and height. Each field
 * is public and also has a getter and setter pair. The width and height stay 0 until they are set.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class SendImageInfo implements Serializable {

	/** 本地的图片的路径 标记凭证 */
	public String locationUrl;
	/** 网络的图片图片 */
	public String NetUrl;

	public int step_img_w;
	public int step_img_h;

	public String getLocationUrl() {
		return locationUrl;
	}

	public void setLocationUrl(String locationUrl) {
		this.locationUrl = locationUrl;
	}

	public String getNetUrl() {
		return NetUrl;
	}

	/**
	 * The parameter is spelled netUrl while the field is NetUrl, so no this qualifier is needed to
	 * tell them apart.
	 */
	public void setNetUrl(String netUrl) {
		NetUrl = netUrl;
	}

	public int getStep_img_w() {
		return step_img_w;
	}

	public void setStep_img_w(int step_img_w) {
		this.step_img_w = step_img_w;
	}

	public int getStep_img_h() {
		return step_img_h;
	}

	public void setStep_img_h(int step_img_h) {
		this.step_img_h = step_img_h;
	}

}
