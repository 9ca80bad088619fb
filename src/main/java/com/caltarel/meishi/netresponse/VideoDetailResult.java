/*
 * Reply whose whole payload sits in the single VideoDetailInfo field obj.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.VideoDetailInfo;

/**
 * 视频预告详情
 */
public class VideoDetailResult extends BaseResult {
    public VideoDetailInfo obj;
}
