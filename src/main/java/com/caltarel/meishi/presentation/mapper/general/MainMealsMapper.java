/*
 * Turns a domain MainMealsModel into the presentation MainMeals by copying id, title, imageUrl,
 * rate, store and typeIconUrl unchanged, and a null model yields null. Only the
 * model-to-presentation direction is overridden, and the injectable constructor takes no
 * arguments.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.MainMealsModel;
import com.caltarel.meishi.presentation.model.general.MainMeals;

import javax.inject.Inject;

public class MainMealsMapper extends MapperImpl<MainMeals, MainMealsModel> {
    @Inject
    MainMealsMapper() {
    }


    @Override
    public MainMeals transform(MainMealsModel model) {
        if (model == null) {
            return null;
        }
        MainMeals meals = new MainMeals();
        meals.setId(model.getId());
        meals.setTitle(model.getTitle());
        meals.setImageUrl(model.getImageUrl());
        meals.setRate(model.getRate());
        meals.setStore(model.getStore());
        meals.setTypeIconUrl(model.getTypeIconUrl());
        return meals;
    }
}
