/*
 * Additions arrive as CollectionSyncDishInfo objects, while deletions arrive as one delimited id
 * string.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.CollectionSyncDishInfo;

import java.util.List;

/**
 * 收藏菜品同步
 * 
 */
public class DishCollectionSyncResult extends BaseResult {

	public List<CollectionSyncDishInfo> add_data;
	public String delete_ids;// /*#id1#id2# */

}
