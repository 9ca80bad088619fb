package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * Chosen spec of a goods item; opt_size tells how many of the two opt slots are in use.
 */
public class BuyGoodsOption implements Serializable {
	public int opt_size = 0;//规格数量
	public String opt1_id ;//规格名称
	public String opt2_id ;//规格名称
	public String price; //价格
	public String opt1_name; //规格名称
	public String opt2_name; //规格名称

}
