/*
 * Sends a collect request described by a CollectEditor through the "recipe_collect2www" use case.
 * It reports the resulting dish, mapped to Dish, to an IRecipeCollectNewView together with the
 * list position taken from that request.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectNewView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeCollectNewPresenterImpl extends LoadingPresenter<CollectEditor, CollectEditor,
        DishModel, Dish, IRecipeCollectNewView> {

    private DishMapper mapper;
    /**
     * Position copied from the request so the callback can tell the view which row the result
     * belongs to; each initialize call overwrites it.
     */
    private int mPosition;

    @Inject
    RecipeCollectNewPresenterImpl(@Named("recipe_collect2www") @NonNull UseCase<CollectEditor, DishModel> useCase, DishMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    /**
     * Reads only info[0], so an empty array throws ArrayIndexOutOfBoundsException before execute
     * runs. The whole array is still passed on.
     */
    @Override
    public void initialize(CollectEditor... info) {
        CollectEditor ed=info[0];
        mPosition=ed.getPosition();
        execute(info);
    }

    @Override
    public void onNext(DishModel dishModel) {
        // Pairs the mapped dish with whichever position the latest initialize stored.
        super.onNext(dishModel);
        getView().onCollect(mapper.transform(dishModel),mPosition);
    }
}
