/*
 * Maps a recipe comment entity to its domain model, relying on the comment base mapper (built with
 * the image and user mappers) for the shared fields.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.CommentsEntityBaseMapper;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.recipe.RecipeCommentsEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsModel;

import javax.inject.Inject;

public class RecipeCommentsEntityMapper extends CommentsEntityBaseMapper<RecipeCommentsEntity, RecipeCommentsModel> {

    @Inject
    public RecipeCommentsEntityMapper(ImageEntityMapper iMapper, UserEntityMapper uMapper) {
        super(iMapper, uMapper);
    }

    /**
     * Returns a new, empty RecipeCommentsModel on each call.
     */
    @Override
    protected RecipeCommentsModel createCommentsModel() {
        return new RecipeCommentsModel();
    }

    /**
     * After the base mapping, a non-null reply is converted by calling this same method on it, so
     * a chain of nested replies converts to its full depth. A null reply leaves the model's reply
     * as the base mapping set it.
     */
    @Override public RecipeCommentsModel transformTo(RecipeCommentsEntity recipeCommentsEntity) {
        RecipeCommentsModel commentsModel = super.transformTo(recipeCommentsEntity);
        if (recipeCommentsEntity.getReply() != null) {
            commentsModel.setReply(transformTo(recipeCommentsEntity.getReply()));
        }
        return commentsModel;
    }
}
