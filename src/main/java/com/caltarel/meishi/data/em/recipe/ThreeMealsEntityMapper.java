/*
 * Converts a titled meal group between ThreeMealsModel and ThreeMealsEntity. The title is copied
 * directly, and the recipe collection is delegated to the injected RecipeEntityMapper in the
 * matching direction.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.ThreeMealsEntity;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsModel;

import javax.inject.Inject;

public class ThreeMealsEntityMapper extends MapperImpl<ThreeMealsEntity, ThreeMealsModel> {
    private RecipeEntityMapper mRMapper;

    @Inject
    public ThreeMealsEntityMapper(RecipeEntityMapper rMapper){
        mRMapper = rMapper;
    }

    @Override
    public ThreeMealsEntity transform(ThreeMealsModel m) {
        // Builds a blank entity and fills it through setters; only title and recipes are set here.
        ThreeMealsEntity me = new ThreeMealsEntity();
        me.setTitle(m.getTitle());
        me.setRecipes(mRMapper.transform(m.getRecipes()));
        return me;
    }

    @Override
    public ThreeMealsModel transformTo(ThreeMealsEntity m) {
        // Mirror of transform: a blank model is filled with the title and the recipes mapped
        // entity-to-model.
        ThreeMealsModel me = new ThreeMealsModel();
        me.setTitle(m.getTitle());
        me.setRecipes(mRMapper.transformTo(m.getRecipes()));
        return me;
    }
}
