/*
 * Holds only navs, a list of HotHomeListInfo entries.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.HotHomeListInfo;

import java.util.List;

public class HotHomeListResult extends BaseResult {

    public List<HotHomeListInfo> navs;

}
