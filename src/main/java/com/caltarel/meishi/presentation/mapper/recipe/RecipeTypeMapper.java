/*
 * Converts recipe-type records both ways between the domain RecipeTypeModel and the data-layer
 * RecipeTypeEntity, copying id, pid, title, icon URL and type through each constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.RecipeTypeEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeTypeModel;

import javax.inject.Inject;

public class RecipeTypeMapper extends MapperImpl<RecipeTypeEntity, RecipeTypeModel> {

    @Inject
    RecipeTypeMapper() {

    }

    @Override
    public RecipeTypeEntity transform(RecipeTypeModel recipeTypeModel) {
        if (recipeTypeModel == null) return null;

        // Arguments are positional, so their order must match the RecipeTypeEntity constructor
        // exactly. Swapping two fields of the same type would still compile and would silently put
        // data in the wrong field.
        return new RecipeTypeEntity(recipeTypeModel.getId(),
                recipeTypeModel.getPid(),
                recipeTypeModel.getTitle(),
                recipeTypeModel.getIconUrl(),
                recipeTypeModel.getType());
    }

    @Override
    public RecipeTypeModel transformTo(RecipeTypeEntity recipeTypeEntity) {
        if (recipeTypeEntity == null) return null;
        return new RecipeTypeModel(recipeTypeEntity.getId(),
                recipeTypeEntity.getPid(),
                recipeTypeEntity.getTitle(),
                recipeTypeEntity.getIconUrl(),
                recipeTypeEntity.getType());
    }
}
