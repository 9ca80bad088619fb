/*
 * Maps recipe collection lists between CollectionRecipeListEntity and CollectionRecipeListModel on
 * top of OffsetPageListEntityMapper, which receives RecipeEntityMapper as the item mapper. Each
 * direction takes the object the base class returns and then copies seven extra fields onto it:
 * totalAmount, searchNum, keyword, id, canEdit, desc and title. A field added to the collection
 * types needs a line in both methods.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.OffsetPageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.CollectionRecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CollectionRecipeListEntityMapper extends OffsetPageListEntityMapper<RecipeEntity,
        RecipeModel, CollectionRecipeListEntity, CollectionRecipeListModel, RecipeEntityMapper> {

    @Inject
    public CollectionRecipeListEntityMapper(RecipeEntityMapper itemMapper) {
        super(itemMapper);
    }

    @Override
    public CollectionRecipeListEntity transform(CollectionRecipeListModel r) {
        // The base call has to come first because it supplies the object the extra fields are
        // written to; r is never null-checked here.
        CollectionRecipeListEntity re = super.transform(r);
        re.setTotalAmount(r.getTotalAmount());
        re.setSearchNum(r.getSearchNum());
        re.setKeyword(r.getKeyword());
        re.setId(r.getId());
        re.setCanEdit(r.getCanEdit());
        re.setDesc(r.getDesc());
        re.setTitle(r.getTitle());
        return re;
    }

    @Override
    public CollectionRecipeListModel transformTo(CollectionRecipeListEntity r) {
        CollectionRecipeListModel re = super.transformTo(r);
        re.setTotalAmount(r.getTotalAmount());
        re.setSearchNum(r.getSearchNum());
        re.setKeyword(r.getKeyword());
        re.setId(r.getId());
        re.setCanEdit(r.getCanEdit());
        re.setDesc(r.getDesc());
        re.setTitle(r.getTitle());
        return re;
    }

    @Override
    protected CollectionRecipeListEntity createOffsetPageListEntity() {
        return new CollectionRecipeListEntity();
    }

    @Override
    protected CollectionRecipeListModel createOffsetPageListModel() {
        return new CollectionRecipeListModel();
    }
}
