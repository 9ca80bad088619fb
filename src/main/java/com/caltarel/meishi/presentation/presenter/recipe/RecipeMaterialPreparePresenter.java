/*
 * Loads a RecipeMaterialPrepareModel through the use case bound as recipe_prepare, which takes a
 * String request, and shows it. Each emitted model reaches onNext, which lets the base class
 * process it first. It then maps the model to a RecipeMaterialPrepare and passes that to the view.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialPrepareModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialPrepareMapper;
import com.caltarel.meishi.presentation.model.recipe.RecipeMaterialPrepare;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.recipe.IRecipeMaterialPrepareView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeMaterialPreparePresenter extends SimpleLoadingPresenter<String, RecipeMaterialPrepareModel, RecipeMaterialPrepare, IRecipeMaterialPrepareView> {

    private RecipeMaterialPrepareMapper mapper;

    @Inject
    RecipeMaterialPreparePresenter(@Named("recipe_prepare") @NonNull UseCase<String, RecipeMaterialPrepareModel> useCase,
                                   RecipeMaterialPrepareMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void onNext(RecipeMaterialPrepareModel recipe) {
        super.onNext(recipe);
        // The mapped object is created fresh for each emission and is not kept by the presenter.
        getView().onGetPrepare(mapper.transform(recipe));
    }

}
