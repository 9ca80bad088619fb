/*
 * Shows paged recipe comments. A RecipeCommentsListEditor request goes through the
 * "recipe_comments_list" use case, and the mapper turns each result into a RecipeCommentsList. The
 * ILoadingPageListView then receives the items along with two count values; paging and loading
 * come from LoadingPageListPresenter.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCommentsListMapper;
import com.caltarel.meishi.presentation.model.recipe.RecipeComments;
import com.caltarel.meishi.presentation.model.recipe.RecipeCommentsList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeCommentsListPresenter extends LoadingPageListPresenter<RecipeCommentsListEditor,
        RecipeCommentsModel, RecipeComments, RecipeCommentsListModel, RecipeCommentsList, RecipeCommentsListMapper,
        ILoadingPageListView<RecipeComments>> {

    @Inject
    RecipeCommentsListPresenter(@Named("recipe_comments_list") @NonNull UseCase<RecipeCommentsListEditor, RecipeCommentsListModel> useCase,
                                RecipeCommentsListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    /**
     * Replaces the base handling instead of calling super. It sends the page items together with
     * the getTotalNum and getHasPicNum values to the view in one call, and always answers false.
     */
    @Override
    protected boolean onGet(RecipeCommentsList pageList) {
        getView().onGet(pageList.getItems(), pageList.getTotalNum(), pageList.getHasPicNum());
        return false;
    }
}
