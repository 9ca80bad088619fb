/*
 * Data holder that pairs a string with a list of LanmuGongxiaoItemInfo entries.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 食材列表-专栏-功效
 */
public class LanmuGongxiaoInfo {

    /**
     * t : 推荐功效
     */
    public String t;
    public List<LanmuGongxiaoItemInfo> d;

}
