/*
 * Bundles a start image and its tracking URL, a map from string keys to ADInfo, a list of hot word
 * strings, and several single mode objects.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ADInfo;
import com.caltarel.meishi.mode.ADZanInfo;
import com.caltarel.meishi.mode.CookHuodongInfo;
import com.caltarel.meishi.mode.TopGroundAdvInfo;

import java.util.HashMap;
import java.util.List;

public class ADResult extends BaseResult {

	public List<CookHuodongInfo> cook_hd;
	public String start_image;
	public String start_image_pv_trackingURL;//启动页曝光上报链接
	public HashMap<String, ADInfo> ad_map;
	public List<String> hot_words;
	public TopGroundAdvInfo top_ground_ad;
	public ADZanInfo zan;

}
