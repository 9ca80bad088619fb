/*
 * Ad slot record whose getters and setters read and write the public fields directly, so both
 * access paths share the same state. getAds returns the held list reference itself, not a copy,
 * and it is null until set.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 广告位信息
 */
public class NewADInfo {
	public String ad_id;
	public String pos;
	public int is_gif;
	public int is_show;
	public int height;//广告位图片高度（单位：dp）
	public String scale;//广告组别下默认呈现广告的宽高比，具体为 宽：高
	public List<NewADEntry> ads;
	public String getAd_id() {
		return ad_id;
	}
	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}
	public String getPos() {
		return pos;
	}
	public void setPos(String pos) {
		this.pos = pos;
	}
	public int getIs_gif() {
		return is_gif;
	}
	public void setIs_gif(int is_gif) {
		this.is_gif = is_gif;
	}
	public int getIs_show() {
		return is_show;
	}
	public void setIs_show(int is_show) {
		this.is_show = is_show;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public String getScale() {
		return scale;
	}
	public void setScale(String scale) {
		this.scale = scale;
	}
	public List<NewADEntry> getAds() {
		return ads;
	}
	public void setAds(List<NewADEntry> ads) {
		this.ads = ads;
	}
}
