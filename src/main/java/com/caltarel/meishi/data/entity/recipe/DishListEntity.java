/*
 * Binds OffsetPageListEntity's element type to DishEntity for offset-paged dish lists.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.caltarel.meishi.data.entity.general.OffsetPageListEntity;

public class DishListEntity extends OffsetPageListEntity<DishEntity> {
}
