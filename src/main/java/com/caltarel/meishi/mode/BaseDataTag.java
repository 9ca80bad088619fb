/*
 * Groups a version string with three lists of DishCommentTag entries and has no behavior.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class BaseDataTag {

	public String version;
	public List<DishCommentTag> commens;
	public List<DishCommentTag> guess_like_index;
	public List<DishCommentTag> editor_recommend_index;
}
