/*
 * Specialises PageListEntityMapper for recipe recommendation lists. The superclass is given the
 * RecipeEntityMapper for the list items, and this class only supplies fresh, empty
 * RecipeRecommendListEntity and RecipeRecommendListModel containers through the two factory hooks.
 */
package com.caltarel.meishi.data.em.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.entity.general.RecipeRecommendListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipeRecommendListEntityMapper extends
        PageListEntityMapper<RecipeEntity, RecipeModel, RecipeRecommendListEntity, RecipeRecommendListModel, RecipeEntityMapper> {

    @Inject
    RecipeRecommendListEntityMapper(RecipeEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected RecipeRecommendListEntity createPageListEntity() {
        // Each call returns a new instance, so two mapped pages never share a container.
        return new RecipeRecommendListEntity();
    }

    @NonNull
    @Override
    protected RecipeRecommendListModel createPageListModel() {
        return new RecipeRecommendListModel();
    }
}
