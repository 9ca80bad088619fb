/*
 * Reply carrying one ZhuanTiListInfo object in obj, next to BaseResult's status fields.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ZhuanTiListInfo;

public class ZhuanTiListResult extends BaseResult {

	public ZhuanTiListInfo obj;
}
