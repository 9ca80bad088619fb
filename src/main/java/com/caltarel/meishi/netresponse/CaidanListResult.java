/*
 * A list of CaidanInfo with an int total and is_have_vendor.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.CaidanInfo;

import java.util.List;

/**
 * 我的菜单列表
 * 
 */
public class CaidanListResult extends BaseResult {

	public int total;// 总共
	public List<CaidanInfo> data;
	public int is_have_vendor;

}
