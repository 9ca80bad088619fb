package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * Serializable so share content can pass through an Intent; any field may be an empty string, as
 * the sample shows.
 */
public class SocialShareInfo implements Serializable {
	/**
	 * { "share_title": "", //分享的标题 "share_content": "", //分享的内容 "share_img": "", //
	 * 分享的图片 "share_url": "", //分享的url }
	 */

	public String share_title;
	public String share_content;
	public String share_img;
	public String share_url;
}
