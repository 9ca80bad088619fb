/*
 * Converts a single tip between RecipeTipsModel and RecipeTips. Title, content, image URL and
 * image list are passed straight across, and the nested image is converted through the injected
 * ImageMapper. A null input gives null in both directions. RecipeMapper relies on the list
 * overloads of this mapper for every tip list of a recipe.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.RecipeTipsModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.model.recipe.RecipeTips;

import javax.inject.Inject;

public class RecipeTipsMapper extends MapperImpl<RecipeTips, RecipeTipsModel> {

    /**
     * Used for the tip's nested image: transform toward the view and transformTo toward the model.
     */
    private ImageMapper imageMapper;

    @Inject
    RecipeTipsMapper(ImageMapper imageMapper) {
        this.imageMapper = imageMapper;
    }

    @Override
    public RecipeTips transform(RecipeTipsModel recipeTipsEntity) {
        // The constructor arguments are, in order, title, content, image URL, mapped image and
        // image list.
        return recipeTipsEntity == null ? null :
                new RecipeTips(recipeTipsEntity.getTitle(), recipeTipsEntity.getContent(),
                        recipeTipsEntity.getImageUrl(), imageMapper.transform(recipeTipsEntity.getImage()), recipeTipsEntity.getImageList());
    }

    @Override
    public RecipeTipsModel transformTo(RecipeTips recipe) {
        // Mirrors transform, with the same argument order and the image converted back through
        // imageMapper.transformTo.
        return recipe == null ? null :
                new RecipeTipsModel(recipe.getTitle(), recipe.getContent(), recipe.getImageUrl(), imageMapper.transformTo(recipe.getImage()), recipe.getImageList());
    }
}
