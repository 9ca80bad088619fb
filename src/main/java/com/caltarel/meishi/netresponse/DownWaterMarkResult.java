/*
 * A String timestamp and two WaterMarkInfo lists, watermark_list and watermark_list_delete, which
 * are kept apart.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.WaterMarkInfo;

import java.util.List;

public class DownWaterMarkResult extends BaseResult{
    public String timestamp;
    public List<WaterMarkInfo> watermark_list;
    public List<WaterMarkInfo> watermark_list_delete;
}
