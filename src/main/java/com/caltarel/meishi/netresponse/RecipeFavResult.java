/*
 * Result carrying recipes_list, a list of TopicRecipesInfo entries.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.TopicRecipesInfo;

import java.util.List;

public class RecipeFavResult extends BaseResult {
	public List<TopicRecipesInfo> recipes_list;
}
