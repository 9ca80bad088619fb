/*
 * Loads the home-page recommendation data through the use case named "main_recommend" and maps the
 * domain model into a MainRecommend for the view. It also reports paging state to the list base
 * class. The isFirst flag sends state 1 on the first initialize and state 2 on every later one.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.MainRecommendModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper;
import com.caltarel.meishi.presentation.model.general.MainRecommend;
import com.caltarel.meishi.presentation.presenter.LoadingPageListBasePresenter;
import com.caltarel.meishi.presentation.view.general.IMainRecommendView;

import javax.inject.Inject;
import javax.inject.Named;

public class MainRecommendPresenterImpl extends LoadingPageListBasePresenter<Object, Object,
        MainRecommendModel, MainRecommend, IMainRecommendView> {

    private MainRecommendMapper mapper;
    /**
     * Cleared only inside onNext, so a request that errors leaves the next initialize reporting a
     * first load again.
     */
    private boolean isFirst = true;

    @Inject
    MainRecommendPresenterImpl(@Named("main_recommend") @NonNull UseCase<Object,
            MainRecommendModel> useCase, MainRecommendMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }


    /**
     * Ignores its arguments. The paging state is reported before execute starts the request.
     */
    @Override
    public void initialize(Object... params) {
        // 1: first load, 2: loading more
        onPageListLoading(isFirst ? 1 : 2);
        execute();
    }

    @Override
    public void onNext(MainRecommendModel mainRecommendModel) {
        // The base class's onNext runs first, before the flag is cleared and before the view
        // receives the mapped data.
        super.onNext(mainRecommendModel);
        isFirst = false;
        getView().onGetMainRecommend(mapper.transform(mainRecommendModel));
        // State 4 is reported only after the view has been given the mapped recommendation.
        onPageListStateChanged(4);
    }

}
