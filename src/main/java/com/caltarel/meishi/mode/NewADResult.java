/*
 * Wraps a BaseResult response whose payload sits in obj. The outer accessors forward to fields of
 * that ObjectInfo. Each forwarding getter and setter dereferences obj, so obj must be assigned
 * before any of them is called, or they throw NullPointerException. Only six ObjectInfo fields
 * have forwarding pairs; the rest are reached through obj directly.
 */
package com.caltarel.meishi.mode;

import com.caltarel.meishi.netresponse.BaseResult;

import java.util.List;
import java.util.Map;

public class NewADResult extends BaseResult {
	
	public ObjectInfo obj;

	public List<NewADInfo> getAd() {
		return obj.ad;
	}

	public void setAd(List<NewADInfo> ad) {
		obj.ad = ad;
	}

	public ADZanInfo getZan() {
		return obj.zan;
	}

	public void setZan(ADZanInfo zan) {
		obj.zan = zan;
	}

	public List<String> getHot_words() {
		return obj.hot_words;
	}

	public void setHot_words(List<String> hot_words) {
		obj.hot_words = hot_words;
	}

	public List<CookHuodongInfo> getCook_hd() {
		return obj.cook_hd;
	}

	public void setCook_hd(List<CookHuodongInfo> cook_hd) {
		obj.cook_hd = cook_hd;
	}

	public TopGroundAdvInfo getTop_ground_ad() {
		return obj.top_ground_ad;
	}

	public void setTop_ground_ad(TopGroundAdvInfo top_ground_ad) {
		obj.top_ground_ad = top_ground_ad;
	}

	public Map<String, NewADInfo> getAd_map() {
		return obj.ad_map;
	}

	public void setAd_map(Map<String, NewADInfo> ad_map) {
		obj.ad_map = ad_map;
	}

	/**
	 * This is a non-static inner class, so each instance needs an enclosing NewADResult. All of
	 * its public fields stay null or zero until populated.
	 */
	public class ObjectInfo {
        public String start_image_click_trackingURL;
		public CurrentAdImage start_image_current;
		//当前启动广告位 用这个，下一个直接缓存着了
		public List<NextImg> start_image_next;
		public List<String> hot_words;
		public List<CookHuodongInfo> cook_hd;
		public List<AreaGroupInfo> groups_info;
		public String str_groups_json;
        public int show_voice;
        public Map<String, NewADInfo> ad_map;
        public String is_show_first_publish;  //是否告诉小蜜蜂显示"取个标题"     1 :取个标题   2  正常的,暂不支持 居中
		public ADZanInfo zan;
		public List<SearchKeywordInfo> hot_words2;
		public TopGroundAdvInfo top_ground_ad;
		public List<NewADInfo> ad;
		public List<String> shop_hot_words;
		public PushToggleData tuisong;// 推送开关

		public String is_growingio;
		public BaseDataTag tags;

		public String getIs_growingio() {
			return is_growingio;
		}

		public void setIs_growingio(String is_growingio) {
			this.is_growingio = is_growingio;
		}

		public List<String> login_option; // 未登陆前点击加载界面时，弹出的登陆选项

	}

	/**
	 * A second non-static inner class, holding three string toggles.
	 */
	public class PushToggleData{  //消息推送开关
		public String news;
		public String msg;
		public String article;
	}
}
