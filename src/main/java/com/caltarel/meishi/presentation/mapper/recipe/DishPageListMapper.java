/*
 * Plugs dishes into the page-based PageListMapper rather than the offset-based one that
 * DishListMapper uses. DishMapper is the item mapper, and the two hooks return new, empty
 * DishPageList and DishPageListModel containers.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.DishPageList;

import javax.inject.Inject;

public class DishPageListMapper extends PageListMapper<Dish, DishModel, DishPageList, DishPageListModel, DishMapper> {


    @Inject
    protected DishPageListMapper(DishMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected DishPageList createPageList() {
        return new DishPageList();
    }

    @NonNull
    @Override
    protected DishPageListModel createPageListModel() {
        return new DishPageListModel();
    }
}
