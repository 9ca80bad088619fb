/*
 * Data holder that pairs a string with a list of LanmuFenleiItemInfo entries.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 食材列表-专栏-分类
 */
public class LanmuFenleiInfo {

    /**
     * t : 肉类
     */
    public String t;
    public List<LanmuFenleiItemInfo> d;

}
