/*
 * Maps a main-meals list entity to its domain model. It copies title and type and hands the
 * contained meals list to the injected RecipeEntityMapper; a null entity gives null.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.entity.general.MainMealsListEntity;
import com.caltarel.meishi.domain.entity.general.MainMealsListModel;

import javax.inject.Inject;

public class MainMealsListEntityMapper extends MapperImpl<MainMealsListEntity, MainMealsListModel>{

    private RecipeEntityMapper mapper;

    @Inject MainMealsListEntityMapper(RecipeEntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public MainMealsListModel transformTo(MainMealsListEntity mainMealsListEntity) {
        MainMealsListModel m = null;
        if(mainMealsListEntity != null) {
            m = new MainMealsListModel();
            m.setTitle(mainMealsListEntity.getTitle());
            m.setType(mainMealsListEntity.getType());
            // The meals list is converted by the recipe mapper, so that mapper decides how the
            // list and its elements are mapped.
            m.setMealsList(mapper.transformTo(mainMealsListEntity.getMealsList()));
        }
        return m;
    }
}
