/*
 * Loads food materials and hands them to the view. The base SimpleLoadingPresenter runs the
 * "food_material" use case, whose request type is plain Object. onNext maps the returned domain
 * list into presentation FoodMaterial objects and passes them to onGetFoodMaterial.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.FoodMaterialModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.FoodMaterialMapper;
import com.caltarel.meishi.presentation.model.recipe.FoodMaterial;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.recipe.IFoodMaterialListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * FoodMaterial list presenter
 *
 */

public class FoodMaterialListPresenter extends SimpleLoadingPresenter<Object,
        List<FoodMaterialModel>, List<FoodMaterial>, IFoodMaterialListView> {

    /**
     * Turns the whole List of FoodMaterialModel into a List of FoodMaterial in a single call.
     */
    private FoodMaterialMapper mFMapper;

    @Inject public FoodMaterialListPresenter(
            @Named("food_material") @NonNull UseCase<Object, List<FoodMaterialModel>> useCase,
            FoodMaterialMapper fMapper) {
        super(useCase);
        mFMapper = fMapper;
    }

    @Override
    public void onNext(List<FoodMaterialModel> foodMaterialModels) {
        // Base handling runs first. The view callback then follows with the mapped list.
        super.onNext(foodMaterialModels);
        getView().onGetFoodMaterial(mFMapper.transform(foodMaterialModels));
    }
}
