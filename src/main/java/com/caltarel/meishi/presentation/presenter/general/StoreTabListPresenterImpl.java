/*
 * Presenter for the store tab list that runs the use case bound as store_tab_list. For each
 * emitted list of StoreTabModel, it lets the base LoadingPresenter handle the list, then maps it
 * with StoreTabMapper and hands the result to the view's onGetStoreTabList.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.StoreTabModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.StoreTabMapper;
import com.caltarel.meishi.presentation.model.general.StoreTab;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IStoreTabListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 *　门店详情tab
 */
public class StoreTabListPresenterImpl extends
        LoadingPresenter<
                Object, Object,
                List<StoreTabModel>, List<StoreTab>,
                IStoreTabListView>
{
    private StoreTabMapper mapper;

    @Inject
    StoreTabListPresenterImpl(@Named("store_tab_list") @NonNull
                              UseCase<Object, List<StoreTabModel>> useCase,
                              StoreTabMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(Object... params) {
        // The given params are ignored; the use case always runs with an empty argument list.
        execute();
    }

    @Override
    public void onNext(List<StoreTabModel> storeTabModels) {
        super.onNext(storeTabModels);
        getView().onGetStoreTabList(mapper.transform(storeTabModels));
    }
}
