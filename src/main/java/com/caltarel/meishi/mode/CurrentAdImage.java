package com.caltarel.meishi.mode;

import com.caltarel.meishi.netresponse.BaseResult;

import java.util.List;

/**
 * 当前微信分享出去的一张图片
 */
public class CurrentAdImage extends BaseResult{
	/**
	 * Image shared to WeChat with its ad tracking lists.
	 */
	public String href;//跳转URL
	public List<String> click_urls;//点击检测URL
	public List<String> imp_urls;//展示检测URL
	public String pv_trackingURL;//推荐广告拉去成功时间记录跟踪URL
	/**
	 * Display duration in seconds, as a string.
	 */
	public String show_time;//广告的展示时间  秒
	public String image;
	public ClickInfo jump;//跳转地址
}
