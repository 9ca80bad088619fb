/*
 * Pages through the three-meals list by handing the three_meals use case and ThreeMealsListMapper
 * to LoadingPageListPresenter. This subclass overrides only the onGet hook, which decides what
 * part of a mapped ThreeMealsList page reaches the view.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsListModel;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.ThreeMealsListMapper;
import com.caltarel.meishi.presentation.model.recipe.ThreeMeals;
import com.caltarel.meishi.presentation.model.recipe.ThreeMealsList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class ThreeMealsListPresenter extends LoadingPageListPresenter<Listable, ThreeMealsModel, ThreeMeals, ThreeMealsListModel, ThreeMealsList, ThreeMealsListMapper, ILoadingPageListView<ThreeMeals>> {
    @Inject
    protected ThreeMealsListPresenter(@Named("three_meals")
                            @NonNull UseCase<Listable, ThreeMealsListModel> useCase, ThreeMealsListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    protected boolean onGet(ThreeMealsList pageList) {
        // Only the page's items reach the view; any other data on the ThreeMealsList is not passed
        // on here.
        getView().onGet(pageList.getItems());

        // Always false, whatever the page holds; what false means is decided by
        // LoadingPageListPresenter.
        return false;
    }

}
