/*
 * Plain holder, not a BaseResult, used as DiscoveryHomeResult.ListItem.duanzi_info. imgs is a
 * TopicImageModel array.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.mode.VideoItem;

/**
 * 专栏段子
 * 
 */
public class DuanziInfoBean {
	public String id;//段子id
	public String media_type;//段子类型
	public String content;
	public String web_url;
	public VideoItem video_list;//视频URL
	public UserInfo user_info;
	public TopicImageModel imgs[];//image图片 
	

}
