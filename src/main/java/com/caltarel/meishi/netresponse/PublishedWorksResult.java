/*
 * Result pairing three String totals with a WorksData list in data.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.WorksData;

import java.util.ArrayList;

public class PublishedWorksResult extends BaseResult {

    public String recipe_total;//动态下的菜谱

    public String topic_total;//动态下的帖子数

    public String cook_total;//动态下的做法数

    public ArrayList<WorksData> data;
}
