/*
 * Reply for video recipe data, carrying one VideoListInfo in obj.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.VideoListInfo;

/**
 * 拿到视频类菜谱接口 真实数据
 */
public class VideoRecipeResult extends BaseResult {
    public VideoListInfo obj;
}
