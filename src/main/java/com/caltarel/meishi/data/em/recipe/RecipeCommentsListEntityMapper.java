/*
 * Singleton mapper for a page of recipe comments, working in both directions. The
 * PageListEntityMapper base does the list conversion with the per-item RecipeCommentsEntityMapper
 * passed to it. This subclass supplies the empty container objects and copies two extra values,
 * the total count and hasPicNum, after the base result is built.
 */
package com.caltarel.meishi.data.em.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.RecipeCommentsEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeCommentsListEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipeCommentsListEntityMapper extends PageListEntityMapper<
        RecipeCommentsEntity, RecipeCommentsModel, RecipeCommentsListEntity, RecipeCommentsListModel, RecipeCommentsEntityMapper> {

    @Inject
    protected RecipeCommentsListEntityMapper(RecipeCommentsEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public RecipeCommentsListModel transformTo(RecipeCommentsListEntity listEntity) {
        // The base result must come first, because the two counters are set on the object it
        // returns.
        RecipeCommentsListModel listModel = super.transformTo(listEntity);
        listModel.setHasPicNum(listEntity.getHasPicNum());
        listModel.setTotalNum(listEntity.getTotalNum());
        return listModel;
    }

    /**
     * Mirror of transformTo: the base builds the entity, then the same two counters are copied
     * across.
     */
    @Override public RecipeCommentsListEntity transform(RecipeCommentsListModel recipeCommentsListModel) {
        RecipeCommentsListEntity listEntity = super.transform(recipeCommentsListModel);
        listEntity.setTotalNum(recipeCommentsListModel.getTotalNum());
        listEntity.setHasPicNum(recipeCommentsListModel.getHasPicNum());
        return listEntity;
    }

    /**
     * Returns a fresh, empty entity on each call and never null, as the annotation states.
     */
    @Override
    @NonNull
    protected RecipeCommentsListEntity createPageListEntity() {
        return new RecipeCommentsListEntity();
    }

    @Override
    @NonNull
    protected RecipeCommentsListModel createPageListModel() {
        return new RecipeCommentsListModel();
    }
}
