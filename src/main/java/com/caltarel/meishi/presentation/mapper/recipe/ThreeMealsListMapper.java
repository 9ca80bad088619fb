/*
 * Maps paged lists of three-meals items between presentation and domain forms using the shared
 * PageListMapper logic. This subclass only supplies the per-item ThreeMealsMapper and the two
 * concrete container types.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.ThreeMealsListModel;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.recipe.ThreeMeals;
import com.caltarel.meishi.presentation.model.recipe.ThreeMealsList;

import javax.inject.Inject;

public class ThreeMealsListMapper extends PageListMapper<ThreeMeals, ThreeMealsModel, ThreeMealsList, ThreeMealsListModel, ThreeMealsMapper> {

    @Inject
    protected ThreeMealsListMapper(ThreeMealsMapper listItemMapper) {
        super(listItemMapper);
    }

    /**
     * A new container is returned on every call, so no list instance is shared between results.
     */
    @NonNull
    @Override
    protected ThreeMealsList createPageList() {
        return new ThreeMealsList();
    }

    @NonNull
    @Override
    protected ThreeMealsListModel createPageListModel() {
        return new ThreeMealsListModel();
    }
}
