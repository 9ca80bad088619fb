/*
 * Maps paged article lists whose items are recipes, binding PageListEntityMapper to RecipeEntity,
 * RecipeModel and the article list containers and passing it RecipeEntityMapper as the item
 * mapper.
 */
package com.caltarel.meishi.data.em.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.ArticleListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.domain.entity.recipe.ArticleListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;

import javax.inject.Inject;

public class ArticleListEntityMapper extends PageListEntityMapper<RecipeEntity, RecipeModel, ArticleListEntity,
        ArticleListModel, RecipeEntityMapper> {

    @Inject
    protected ArticleListEntityMapper(RecipeEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected ArticleListEntity createPageListEntity() {
        return new ArticleListEntity();
    }

    @NonNull
    @Override
    protected ArticleListModel createPageListModel() {
        return new ArticleListModel();
    }
}
