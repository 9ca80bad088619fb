/*
 * Result extending BaseResult whose one payload is a ShiliaoListInfo in obj.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ShiliaoListInfo;

public class ShiliaoListResult extends BaseResult {
	public ShiliaoListInfo obj;
}
