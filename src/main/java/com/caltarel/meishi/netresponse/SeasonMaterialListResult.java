/*
 * Result extending BaseResult with a SeasonMaterialInfo list and a total kept as text.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SeasonMaterialInfo;

import java.util.List;

public class SeasonMaterialListResult extends BaseResult {
	public List<SeasonMaterialInfo> obj;
	public String total;
}
