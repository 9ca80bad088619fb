/*
 * Converts a single ingredient entry between the domain RecipeMaterialModel and the presentation
 * RecipeMaterial. A null input gives null in both directions. RecipeMapper and
 * RecipeMaterialPrepareMapper use its list overloads for their material lists.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialModel;
import com.caltarel.meishi.presentation.model.recipe.RecipeMaterial;

import javax.inject.Inject;

public class RecipeMaterialMapper extends MapperImpl<RecipeMaterial, RecipeMaterialModel> {

    /**
     * Takes no dependencies, so its factory constructs it with no arguments.
     */
    @Inject
    RecipeMaterialMapper() {
    }

    @Override
    public RecipeMaterial transform(RecipeMaterialModel recipeMaterialEntity) {
        // Passes id, title and amount to the RecipeMaterial constructor, in that order.
        return recipeMaterialEntity == null ? null :
                new RecipeMaterial(recipeMaterialEntity.getId(), recipeMaterialEntity.getTitle(),
                        recipeMaterialEntity.getAmount());
    }

    @Override
    public RecipeMaterialModel transformTo(RecipeMaterial recipeMaterial) {
        // Builds the model from the title and amount only.
        return recipeMaterial == null ? null :
                new RecipeMaterialModel(recipeMaterial.getTitle(), recipeMaterial.getAmount());
    }

}
