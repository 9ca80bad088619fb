/*
 * Maps one recipe comment from the domain model to the presentation model. It reuses the comment
 * fields that CommentsBaseMapper handles with its image and user mappers, and adds the nested
 * reply.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsModel;
import com.caltarel.meishi.presentation.mapper.general.CommentsBaseMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.recipe.RecipeComments;

import javax.inject.Inject;

public class RecipeCommentsMapper extends CommentsBaseMapper<RecipeComments, RecipeCommentsModel> {

    @Inject
    RecipeCommentsMapper(ImageMapper iMapper, UserMapper uMapper) {
        super(iMapper, uMapper);
    }

    @Override
    protected RecipeComments createComments() {
        return new RecipeComments();
    }

    @Override
    public RecipeComments transform(RecipeCommentsModel commentsModel) {
        RecipeComments comments = super.transform(commentsModel);
        if (commentsModel.getReply() != null) {
            // Calls this same method, so a reply that has its own reply is mapped one level at a
            // time until getReply returns null.
            comments.setReply(transform(commentsModel.getReply()));
        }
        return comments;
    }
}
