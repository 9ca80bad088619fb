/*
 * Result whose only own field, obj, holds one MenuListLanmuInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.MenuListLanmuInfo;

public class MenuListLanmuResult extends BaseResult {
	public MenuListLanmuInfo obj;
}
