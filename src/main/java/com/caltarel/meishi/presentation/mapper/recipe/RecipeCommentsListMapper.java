/*
 * Converts a page of recipe comments between the domain list model and the presentation list, in
 * both directions. PageListMapper does the shared page copy and converts each item with the
 * RecipeCommentsMapper passed to it. It calls createPageList or createPageListModel to get the
 * empty container it fills. The transform and transformTo overrides then copy the two counts that
 * this list type adds on top of the shared page fields.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.recipe.RecipeComments;
import com.caltarel.meishi.presentation.model.recipe.RecipeCommentsList;

import javax.inject.Inject;

public class RecipeCommentsListMapper extends PageListMapper<RecipeComments, RecipeCommentsModel, RecipeCommentsList,
        RecipeCommentsListModel, RecipeCommentsMapper> {

    @Inject
    protected RecipeCommentsListMapper(RecipeCommentsMapper commentsMapper) {
        super(commentsMapper);
    }

    @Override
    @NonNull
    protected RecipeCommentsList createPageList() {
        return new RecipeCommentsList();
    }

    @Override
    @NonNull
    protected RecipeCommentsListModel createPageListModel() {
        return new RecipeCommentsListModel();
    }

    @Override
    public RecipeCommentsList transform(RecipeCommentsListModel pageListModel) {
        // The base call already fills the shared page fields and items. Only hasPicNum and
        // totalNum are added here, so a new count on both list types needs a line here and a
        // matching line in transformTo.
        RecipeCommentsList commentsList = super.transform(pageListModel);
        commentsList.setHasPicNum(pageListModel.getHasPicNum());
        commentsList.setTotalNum(pageListModel.getTotalNum());
        return commentsList;
    }

    @Override
    public RecipeCommentsListModel transformTo(RecipeCommentsList pageList) {
        // This mirrors transform field for field, so a round trip keeps both counts.
        RecipeCommentsListModel commentsListModel = super.transformTo(pageList);
        commentsListModel.setHasPicNum(pageList.getHasPicNum());
        commentsListModel.setTotalNum(pageList.getTotalNum());
        return commentsListModel;
    }
}
