/*
 * Triggers the "recipe_collect_sync" use case with arbitrary Object arguments. It leaves reporting
 * of the Response to ResultPresenter and a plain IResultView.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.IResultView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeCollectSyncPresenter extends ResultPresenter<Object, Object, Response, Response, IResultView> {

    @Inject
    RecipeCollectSyncPresenter(@Named("recipe_collect_sync") @NonNull UseCase<Object, Response> useCase) {
        super(useCase);
    }


    @Override
    public void initialize(Object... info) {
        execute(info);
    }
}
