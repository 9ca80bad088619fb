/*
 * Shows pages of discover recommendations. The constructor hands the "discover_recommend_list" use
 * case and a DRecommendListMapper to LoadingPageListPresenter. onGet then receives each page
 * already in presentation form as a DRecommendList and pushes its items to the
 * ILoadingPageListView.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.DRecommendListModel;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.domain.entity.general.DRecommendModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.DRecommendListMapper;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.general.DRecommendList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class DRecommendListPresenter extends LoadingPageListPresenter<DRecommendListable, DRecommendModel, DRecommend, DRecommendListModel, DRecommendList, DRecommendListMapper, ILoadingPageListView<DRecommend>> {

    @Inject
    protected DRecommendListPresenter(@Named("discover_recommend_list") @NonNull UseCase<DRecommendListable, DRecommendListModel> useCase, DRecommendListMapper pageListMapper) {
        super(useCase, pageListMapper);

    }

    @Override
    protected boolean onGet(DRecommendList pageList) {
        // Only the page's item list reaches the view. The boolean goes back to the inherited
        // paging code, and this class answers false for every page.
        getView().onGet(pageList.getItems());
        return false;
    }
}
