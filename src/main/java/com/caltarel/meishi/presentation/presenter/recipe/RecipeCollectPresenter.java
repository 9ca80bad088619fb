/*
 * Submits a CollectEditor through the "recipe_collect" use case. Once a Response arrives, it tells
 * the IRecipeCollectView the action succeeded; the remaining result handling comes from
 * ResultPresenter.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeCollectPresenter extends ResultPresenter<CollectEditor, CollectEditor, Response, Response, IRecipeCollectView> {

    @Inject
    RecipeCollectPresenter(@Named("recipe_collect") @NonNull UseCase<CollectEditor, Response> useCase) {
        super(useCase);
    }


    @Override
    public void initialize(CollectEditor... info) {
        // Forwards every editor unchanged to the use case.
        execute(info);
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);
        getView().onSuccess();
    }
}
