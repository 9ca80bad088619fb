/*
 * Data holder that pairs a string with a list of LanmuShiyongItemInfo entries. The sample in the
 * field comment shows the JSON shape of that list.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 食材列表-专栏-适用人群
 */
public class LanmuShiyongInfo {

    /**
     * t : 推荐人群
     * d : [{"t":"健脑益智","st":1,"dt":2,"d":3},{"t":"滋养眼睛","st":4,"dt":5,"d":6},{"t":"明目美体","st":7,"dt":8,"d":9}]
     */

    public String t;
    public List<LanmuShiyongItemInfo> d;

}
