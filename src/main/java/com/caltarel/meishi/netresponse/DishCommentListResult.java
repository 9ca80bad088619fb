/*
 * A page of TopicDetailNetResult.Comment entries with an int total.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

/**
 * 菜品资料评论数据
 *
 */
public class DishCommentListResult extends BaseResult {

	public List<TopicDetailNetResult.Comment> data;
	public int total;

}
