/*
 * Result extending BaseResult whose payload is a ShicaiIndexInfo list in obj.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ShicaiIndexInfo;

import java.util.List;

public class ShicaiIndexResult extends BaseResult {
	public List<ShicaiIndexInfo> obj;
}
