package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DownloadingDataPackageInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 数据包bean
 */
public class DataPackageResult extends BaseResult {

    public List<DownloadingDataPackageInfo> data;

    /**
     * 返回自由组合信息map (combine_info)
     key = combine_id
     value =  info bean
     * 团购房间框 key = open_room
     */
    public HashMap<String,DownloadingDataPackageInfo> info_map;
}
