package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * Domain model of ThreeMealsListEntity.
 */
public class ThreeMealsListModel extends PageListModel<ThreeMealsModel> {
}
