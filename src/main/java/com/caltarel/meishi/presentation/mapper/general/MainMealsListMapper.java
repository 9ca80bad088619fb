/*
 * Turns a domain MainMealsListModel into the presentation MainMealsList by copying title and type
 * and delegating the meals list to the injected RecipeMapper. A null model yields null, and only
 * this model-to-presentation direction is overridden here.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.MainMealsListModel;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.model.general.MainMealsList;

import javax.inject.Inject;

public class MainMealsListMapper extends MapperImpl<MainMealsList, MainMealsListModel> {
    private RecipeMapper mapper;

    @Inject
    MainMealsListMapper(RecipeMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public MainMealsList transform(MainMealsListModel model) {
        if (model == null) {
            return null;
        }
        MainMealsList mealsList = new MainMealsList();
        mealsList.setTitle(model.getTitle());
        mealsList.setType(model.getType());
        // The nested meals list is converted by RecipeMapper rather than copied, so its shape and
        // null handling follow that mapper.
        mealsList.setMealsList(mapper.transform(model.getMealsList()));
        return mealsList;
    }
}
