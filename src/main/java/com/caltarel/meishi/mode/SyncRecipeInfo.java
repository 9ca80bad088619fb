package com.caltarel.meishi.mode;

import java.util.List;

public class SyncRecipeInfo {
	
	public List<CollectionSyncDishInfo> d;
	
//	i:COL00629025
//	n:珍珠奶茶
//	descr:
//	is_n:1
	
	public String i;
	public String n;
	public String descr;
	/**
	 * Compared as a string, so "0" and 0 are not interchangeable.
	 */
	public String is_n;		//0表示拉黑   1表示正常
}
