/*
 * Binds PageListEntity's element type to DishEntity, unlike DishListEntity's offset base.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.caltarel.meishi.data.entity.general.PageListEntity;

public class DishPageListEntity extends PageListEntity<DishEntity> {
}
