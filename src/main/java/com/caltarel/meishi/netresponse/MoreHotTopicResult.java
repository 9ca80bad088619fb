/*
 * Result carrying hot_topic, a list that reuses TopicColumnNetResult.TopicItem as its element
 * type.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

public class MoreHotTopicResult extends BaseResult {
	public List<TopicColumnNetResult.TopicItem> hot_topic;
}
