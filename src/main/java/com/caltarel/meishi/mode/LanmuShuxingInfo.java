/*
 * Data holder that pairs a string with a list of LanmuShuxingItemInfo entries. In the sample, each
 * item's d arrives as a JSON string, matching the String field in the item class.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 食材列表-专栏-属性
 */
public class LanmuShuxingInfo {

    /**
     * t : 推荐属性
     * d : [{"t":"补肾","st":1,"dt":2,"d":"3"},{"t":"延缓衰老","st":4,"dt":5,"d":"6"},{"t":"明目","st":7,"dt":8,"d":"9"}]
     */

    public String t;
    public List<LanmuShuxingItemInfo> d;

}
