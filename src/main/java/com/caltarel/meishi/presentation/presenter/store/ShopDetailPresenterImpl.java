/*
 * Fetches one shop's details by a String key and hands them to an IShopDetailView. initialize
 * passes its String arguments directly to execute. When the use case emits a ShopModel, onNext
 * converts it with ShopMapper and calls the view's onGetShopDetail with the resulting Shop.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.ShopModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.ShopMapper;
import com.caltarel.meishi.presentation.model.store.Shop;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IShopDetailView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 店铺详情
 */
public class ShopDetailPresenterImpl extends LoadingPresenter<String, String, ShopModel, Shop, IShopDetailView> {

    /**
     * Set once by the injected constructor and used by onNext to turn each ShopModel into a Shop.
     */
    private ShopMapper sMapper;

    @Inject
    ShopDetailPresenterImpl(@Named("store_shop_detail") @NonNull UseCase<String, ShopModel> useCase, ShopMapper sMapper) {
        super(useCase);
        this.sMapper = sMapper;
    }

    @Override
    public void initialize(String... qs) {
        execute(qs);
    }

    @Override
    public void onNext(ShopModel shopModel) {
        getView().onGetShopDetail(sMapper.transform(shopModel));
    }
}
