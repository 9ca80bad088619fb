/*
 * Pairs a HuodongInfo borrowed from HuodongWorksListResult with an array of
 * TopicColumnNetResult.TopicItem.
 */
package com.caltarel.meishi.netresponse;

public class HuodongTopicsListResult extends BaseResult{

	public HuodongWorksListResult.HuodongInfo huodong_info;
	public TopicColumnNetResult.TopicItem[] topic_list;
}
