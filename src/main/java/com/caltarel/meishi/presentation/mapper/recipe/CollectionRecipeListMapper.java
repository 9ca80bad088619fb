/*
 * Maps a recipe collection between domain and presentation form on top of OffsetPageListMapper.
 * The super call produces the list object using the RecipeMapper passed up in the constructor. The
 * overrides then copy the collection's own metadata: total amount, search count, keyword, id, edit
 * flag, description and title. Both directions copy the same seven values, so a new field must be
 * added to both.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.presentation.mapper.general.OffsetPageListMapper;
import com.caltarel.meishi.presentation.model.recipe.CollectionRecipeList;
import com.caltarel.meishi.presentation.model.recipe.Recipe;

import javax.inject.Inject;

public class CollectionRecipeListMapper extends OffsetPageListMapper<Recipe, RecipeModel, CollectionRecipeList, CollectionRecipeListModel, RecipeMapper> {
    @Inject
    public CollectionRecipeListMapper(RecipeMapper listItemMapper) {
        super(listItemMapper);
    }


    /**
     * Hook that returns a new, empty collection list on each call.
     */
    @Override
    protected CollectionRecipeList createOffsetPageList() {
        return new CollectionRecipeList();
    }

    @Override
    protected CollectionRecipeListModel createOffsetPageListModel() {
        return new CollectionRecipeListModel();
    }

    @Override
    public CollectionRecipeList transform(CollectionRecipeListModel alm) {
        // alm must be non-null, since its getters are read right after the base call and the base
        // result is used without a check.
        CollectionRecipeList cle = super.transform(alm);
        cle.setTotalAmount(alm.getTotalAmount());
        cle.setSearchNum(alm.getSearchNum());
        cle.setKeyword(alm.getKeyword());
        cle.setId(alm.getId());
        cle.setCanEdit(alm.getCanEdit());
        cle.setDesc(alm.getDesc());
        cle.setTitle(alm.getTitle());
        return cle;
    }

    @Override
    public CollectionRecipeListModel transformTo(CollectionRecipeList alb) {
        // Mirrors transform: the base call builds the model, then the same seven metadata values
        // are copied back.
        CollectionRecipeListModel md = super.transformTo(alb);
        md.setTotalAmount(alb.getTotalAmount());
        md.setSearchNum(alb.getSearchNum());
        md.setKeyword(alb.getKeyword());
        md.setId(alb.getId());
        md.setCanEdit(alb.getCanEdit());
        md.setDesc(alb.getDesc());
        md.setTitle(alb.getTitle());
        return md;
    }
}
