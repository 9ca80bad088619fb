/*
 * Shows pages of dynamic entries. The "dynamic_list" use case and a DynamicListMapper go to
 * LoadingPageListPresenter. onGet then receives each page as a DynamicList and passes its items to
 * the ILoadingPageListView.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.DynamicListModel;
import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.domain.entity.general.DynamicModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.DynamicListMapper;
import com.caltarel.meishi.presentation.model.general.Dynamic;
import com.caltarel.meishi.presentation.model.general.DynamicList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class DynamicListPresenter extends LoadingPageListPresenter<DynamicListable, DynamicModel, Dynamic, DynamicListModel, DynamicList, DynamicListMapper, ILoadingPageListView<Dynamic>> {

    @Inject
    protected DynamicListPresenter(@Named("dynamic_list") @NonNull UseCase<DynamicListable, DynamicListModel> useCase, DynamicListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    protected boolean onGet(DynamicList pageList) {
        // Only the items reach the view. This class returns false for every page back to the
        // inherited paging code.
        getView().onGet(pageList.getItems());
        return false;
    }
}
