/*
 * Result extending BaseResult whose payload is a ShicaiInfo list in obj.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ShicaiInfo;

import java.util.List;

public class ShicaiResult extends BaseResult {
	public List<ShicaiInfo> obj;
}
