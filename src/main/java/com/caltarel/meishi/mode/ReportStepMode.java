/*
 * Serializable step that holds an image and text. Serialization succeeds only if the SendImageInfo
 * instance held here is itself serializable.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class ReportStepMode implements Serializable {
	
	public SendImageInfo imageInfo;
	public String content;
	public SendImageInfo getImageInfo() {
		return imageInfo;
	}
	public void setImageInfo(SendImageInfo imageInfo) {
		this.imageInfo = imageInfo;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

}
