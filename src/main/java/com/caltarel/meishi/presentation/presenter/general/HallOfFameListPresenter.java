/*
 * Page-list presenter for hall-of-fame entries. The base LoadingPageListPresenter receives the
 * "halloffame_list" use case and the HallOfFameListMapper. This class only decides how a mapped
 * HallOfFameList reaches the view.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.HallOfFameListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.HallOfFameListMapper;
import com.caltarel.meishi.presentation.model.general.HallOfFame;
import com.caltarel.meishi.presentation.model.general.HallOfFameList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class HallOfFameListPresenter extends LoadingPageListPresenter<HallOfFameable, HallOfFameModel, HallOfFame, HallOfFameListModel, HallOfFameList, HallOfFameListMapper, ILoadingPageListView<HallOfFame>> {

    /**
     * The constructor is protected, but the factory in this same package can still call it.
     */
    @Inject
    protected HallOfFameListPresenter(@Named("halloffame_list") @NonNull UseCase<HallOfFameable, HallOfFameListModel> useCase,
                                      HallOfFameListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    /**
     * Passes just the page's items to the view's onGet and returns false to the base class. What
     * that return value controls is decided in LoadingPageListPresenter.
     */
    @Override
    protected boolean onGet(HallOfFameList pageList) {
        getView().onGet(pageList.getItems());
        return false;
    }
}
