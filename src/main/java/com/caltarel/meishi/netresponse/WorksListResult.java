/*
 * Works list reply whose data uses mode.WorksInfo, not the nested UserTrackResult.WorksInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.WorksInfo;

import java.util.List;

public class WorksListResult extends BaseResult {

	/**作品总数量*/
	public String total;
	public List<WorksInfo> data;
}
