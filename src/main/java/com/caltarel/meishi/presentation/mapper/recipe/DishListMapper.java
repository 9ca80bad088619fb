/*
 * Plugs dish lists into OffsetPageListMapper: DishMapper is supplied as the item mapper, and the
 * two hooks return new, empty DishList and DishListModel objects. No fields are copied here beyond
 * what the base class maps.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.domain.entity.recipe.DishListModel;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.presentation.mapper.general.OffsetPageListMapper;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.DishList;

import javax.inject.Inject;

public class DishListMapper extends OffsetPageListMapper<Dish, DishModel, DishList, DishListModel, DishMapper> {


    @Inject
    protected DishListMapper(DishMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    protected DishList createOffsetPageList() {
        return new DishList();
    }

    @Override
    protected DishListModel createOffsetPageListModel() {
        return new DishListModel();
    }
}
