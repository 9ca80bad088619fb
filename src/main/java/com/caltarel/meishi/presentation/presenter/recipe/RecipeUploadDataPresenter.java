/*
 * Receives a RecipeUploadEditor from the injected String-keyed use case and hands it to the view.
 * onNext lets the base class process the value first, then passes the same editor to onGetData
 * without mapping it.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter2;
import com.caltarel.meishi.presentation.view.recipe.IRecipeUploadDataView;

import javax.inject.Inject;

public class RecipeUploadDataPresenter extends SimpleLoadingPresenter2<String, RecipeUploadEditor, IRecipeUploadDataView> {
    @Inject
    RecipeUploadDataPresenter(@NonNull UseCase<String, RecipeUploadEditor> useCase) {
        super(useCase);
    }

    @Override
    public void onNext(RecipeUploadEditor editor) {
        super.onNext(editor);
        getView().onGetData(editor);
    }


}
