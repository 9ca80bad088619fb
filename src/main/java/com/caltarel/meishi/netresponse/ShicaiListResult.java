/*
 * Result extending BaseResult whose one payload is a ShicaiListInfo in obj.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ShicaiListInfo;

public class ShicaiListResult extends BaseResult {
	public ShicaiListInfo obj;
}
