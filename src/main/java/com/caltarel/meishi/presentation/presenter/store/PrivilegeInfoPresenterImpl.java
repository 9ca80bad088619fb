/*
 * Loads a goods list for one search and passes only its activity details to an
 * IStoreMakeUpInfoView. initialize forwards the GoodsSearch arguments unchanged to the use case
 * via execute. onNext lets the ResultPresenter base process the GoodsListModel first. It then
 * calls the view's onGetInfo with the model's activity info and activity notice; the goods
 * themselves are not passed on here.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.model.store.GoodsList;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.store.IStoreMakeUpInfoView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 美妆店铺-活动信息
 */

public class PrivilegeInfoPresenterImpl extends ResultPresenter<GoodsSearch, GoodsSearch, GoodsListModel, GoodsList, IStoreMakeUpInfoView> {

    @Inject
    public PrivilegeInfoPresenterImpl(@Named("store_goods_list") @NonNull UseCase<GoodsSearch, GoodsListModel> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(@Size(1L) GoodsSearch... qs) {
        execute(qs);
    }

    @Override
    public void onNext(GoodsListModel goodsListModel) {
        super.onNext(goodsListModel);
        getView().onGetInfo(goodsListModel.getActivityInfo(), goodsListModel.getActivityNotice());
    }
}
