/*
 * Fetches comments for one recipe id through the same "recipe_comments_list" use case that the
 * paged comments presenter uses, but as a single load. It builds the request editor itself from
 * the id. It maps the result and passes the view a plain list plus a numeric total.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCommentsListMapper;
import com.caltarel.meishi.presentation.model.recipe.RecipeComments;
import com.caltarel.meishi.presentation.model.recipe.RecipeCommentsList;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.recipe.IRecipeDetailCommentsListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeDetailCommentListPresenter extends LoadingPresenter<RecipeCommentsListEditor,
        String, RecipeCommentsListModel, List<RecipeComments>, IRecipeDetailCommentsListView> {

    /**
     * Kept here because LoadingPresenter receives only the use case, so mapping happens in onNext.
     */
    private RecipeCommentsListMapper pageListMapper;

    @Inject
    RecipeDetailCommentListPresenter(@Named("recipe_comments_list") @NonNull UseCase<RecipeCommentsListEditor, RecipeCommentsListModel> useCase,
                                     RecipeCommentsListMapper pageListMapper) {
        super(useCase);
        this.pageListMapper = pageListMapper;
    }

    @Override
    public void initialize(String... id) {
        RecipeCommentsListEditor editor = new RecipeCommentsListEditor();
        editor.setId(id[0]);
        editor.setRequestType(RecipeCommentsListEditor.RequestType.COMMENT_IN_RECIPE.getValue());
        execute(editor);
    }

    @Override
    public void onNext(RecipeCommentsListModel recipeCommentsListModel) {
        // getTotalNum yields a String that is parsed for the view. For example, "37" becomes 37,
        // while null or non-numeric text makes Integer.parseInt throw NumberFormatException after
        // the base class has already handled the result.
        super.onNext(recipeCommentsListModel);
        RecipeCommentsList pageList = pageListMapper.transform(recipeCommentsListModel);
        getView().onGetCommentList(pageList.getItems(), Integer.parseInt(pageList.getTotalNum()));
    }
}
