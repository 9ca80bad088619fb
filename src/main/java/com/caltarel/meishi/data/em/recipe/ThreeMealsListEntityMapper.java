/*
 * Maps paged lists of three-meal groups by reusing PageListEntityMapper, which receives
 * ThreeMealsEntityMapper as its per-item mapper. This class only supplies the concrete empty list
 * containers for each side.
 */
package com.caltarel.meishi.data.em.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.ThreeMealsEntity;
import com.caltarel.meishi.data.entity.recipe.ThreeMealsListEntity;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsListModel;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreeMealsListEntityMapper extends PageListEntityMapper<ThreeMealsEntity, ThreeMealsModel, ThreeMealsListEntity, ThreeMealsListModel, ThreeMealsEntityMapper> {

    @Inject
    protected ThreeMealsListEntityMapper(ThreeMealsEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    @NonNull
    protected ThreeMealsListEntity createPageListEntity() {
        return new ThreeMealsListEntity();
    }

    @Override
    @NonNull
    protected ThreeMealsListModel createPageListModel() {
        return new ThreeMealsListModel();
    }
}
