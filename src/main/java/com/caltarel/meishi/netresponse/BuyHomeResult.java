/*
 * Groups three lists of different mode types with buy_sname and two flags; is_set_address is a
 * String but is_add_cart is an int.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.BuyHomeContentInfo;
import com.caltarel.meishi.mode.BuyHomeTopInfo;
import com.caltarel.meishi.mode.BuyHomeZCInfo;

import java.util.List;

public class BuyHomeResult extends BaseResult {

	public List<BuyHomeTopInfo> ad_top;
	public List<BuyHomeContentInfo> end_list;
	public List<BuyHomeZCInfo> zc;
	public String buy_sname;// 实际销售数据名本数据替换用户地理位置
	public String is_set_address;
	public int is_add_cart;
}
