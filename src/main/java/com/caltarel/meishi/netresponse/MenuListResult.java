/*
 * Result whose only own field, obj, holds one MenuListInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.MenuListInfo;

public class MenuListResult extends BaseResult {
	public MenuListInfo obj;
}
