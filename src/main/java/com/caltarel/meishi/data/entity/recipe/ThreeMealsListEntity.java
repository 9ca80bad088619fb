/*
 * A paged list of ThreeMealsEntity items that adds nothing to PageListEntity.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.caltarel.meishi.data.entity.general.PageListEntity;

public class ThreeMealsListEntity extends PageListEntity<ThreeMealsEntity> {
}
