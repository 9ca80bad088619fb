/*
 * Holds nav, a list of HotTitleInfo, alongside the fields d and t.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.HotInfo;
import com.caltarel.meishi.mode.HotTitleInfo;

import java.util.List;

public class HotResult extends BaseResult{
	public List<HotTitleInfo> nav;
	public List<HotInfo> d;
	public int t;
}
