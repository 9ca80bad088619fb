package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.PageList;

/**
 * 今日三餐推荐列表
 */
public class ThreeMealsList extends PageList<ThreeMeals> {
}
