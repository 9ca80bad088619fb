/*
 * Presenter for uploading a recipe: it checks the editor from the view, runs the recipe_upload use
 * case, and passes the Response back to the view with its message shown.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter2;
import com.caltarel.meishi.presentation.view.recipe.IRecipeUploadView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeUploadPresenter extends SimpleLoadingPresenter2<RecipeUploadEditor, Response, IRecipeUploadView> {

    @Inject
    RecipeUploadPresenter(@Named("recipe_upload") @NonNull UseCase<RecipeUploadEditor, Response> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(RecipeUploadEditor... params) {
        // Only the first editor is checked, though all params go on to super.initialize; an empty
        // array throws ArrayIndexOutOfBoundsException.
        RecipeUploadEditor editor = params[0];
        // If the editor is not applicable, an error message is shown and the use case is never
        // started.
        if (!editor.isApplicable()) {
            showMessage(R.string.error_input_empty);
        } else {
            super.initialize(params);
        }
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);

        // The view is told of the result before the response message is shown, whatever that
        // message says.
        getView().onUpload(response);
        showMessage(response.getMsg());
    }
}
