/*
 * Presenter for the main meals list built on LoadingPageRefreshListPresenter. The "main_meals" use
 * case is started without parameters, and transform supplies the conversion from
 * MainMealsListModel items to MainMealsList items through MainMealsListMapper.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.MainMealsListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.MainMealsListMapper;
import com.caltarel.meishi.presentation.model.general.MainMealsList;
import com.caltarel.meishi.presentation.presenter.LoadingPageRefreshListPresenter;
import com.caltarel.meishi.presentation.view.general.IMainMealsView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MainMealsPresenterImpl extends LoadingPageRefreshListPresenter<Object, Object, List<MainMealsListModel>, MainMealsList, IMainMealsView> {

    private MainMealsListMapper mapper;

    @Inject
    MainMealsPresenterImpl(@Named("main_meals") @NonNull UseCase<Object, List<MainMealsListModel>> useCase,
                           MainMealsListMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(Object... objects) {
        // Any arguments passed to initialize are dropped; execute runs with none.
        execute();
    }

    @Override
    protected List<MainMealsList> transform(List<MainMealsListModel> mainMealsListModels) {
        return mapper.transform(mainMealsListModels);
    }
}
