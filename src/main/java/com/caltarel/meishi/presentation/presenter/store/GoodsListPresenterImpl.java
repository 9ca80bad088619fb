/*
 * Runs a paged goods query keyed by a GoodsSearch and shows each page together with its activity
 * info and notice. The page-list base class receives both the use case and the GoodsListMapper, so
 * fetching, mapping a GoodsListModel into a GoodsList and paging stay in the base class. This
 * class supplies only the hook that hands a mapped page to the view.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsListMapper;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.GoodsList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class GoodsListPresenterImpl extends LoadingPageListPresenter<GoodsSearch, GoodsModel, Goods,
        GoodsListModel, GoodsList, GoodsListMapper, ILoadingPageListView<Goods>> {

    @Inject
    GoodsListPresenterImpl(@Named("store_goods_list") @NonNull UseCase<GoodsSearch, GoodsListModel> useCase,
                           GoodsListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    protected boolean onGet(GoodsList pageList) {
        // Items, activity info and activity notice all come from the same mapped page, so the view
        // receives them as one set.
        getView().onGet(pageList.getItems(), pageList.getActivityInfo(), pageList.getActivityNotice());
        // This value is returned to the base class for every page; what false leads to is decided
        // there.
        return false;
    }
}
