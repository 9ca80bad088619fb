/*
 * Result extending BaseResult with a ShiliaoMaterialListInfo list in data and a total kept as
 * text.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ShiliaoMaterialListInfo;

import java.util.List;

public class ShiliaoMaterialListResult extends BaseResult {
	public List<ShiliaoMaterialListInfo> data;
	public String total;
}
