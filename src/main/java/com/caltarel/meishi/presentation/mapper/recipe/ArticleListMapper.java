/*
 * Maps article lists of recipes between layers by plugging into PageListMapper: RecipeMapper is
 * passed up as the item mapper, and the two overridden hooks return fresh, empty ArticleList and
 * ArticleListModel objects.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.ArticleListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.recipe.ArticleList;
import com.caltarel.meishi.presentation.model.recipe.Recipe;

import javax.inject.Inject;

public class ArticleListMapper extends PageListMapper<Recipe, RecipeModel, ArticleList, ArticleListModel, RecipeMapper> {


    @Inject
    protected ArticleListMapper(RecipeMapper listItemMapper) {
        super(listItemMapper);
    }

    /**
     * Returns a new object on every call, so one container is never handed out twice.
     */
    @NonNull
    @Override
    protected ArticleList createPageList() {
        return new ArticleList();
    }

    @NonNull
    @Override
    protected ArticleListModel createPageListModel() {
        return new ArticleListModel();
    }
}
