/*
 * Loads the store cart as a paged, refreshable list for an ICartListView. initialize passes its
 * arguments to the LoadingPageRefreshListPresenter base, then calls execute with no arguments, so
 * the use case gets none of qs. Two overrides supply the base class's hooks. transform maps the
 * CartModel list to Cart items with CartMapper, and transformObj returns a fixed extra value.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.CartMapper;
import com.caltarel.meishi.presentation.model.store.Cart;
import com.caltarel.meishi.presentation.presenter.LoadingPageRefreshListPresenter;
import com.caltarel.meishi.presentation.view.store.ICartListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 购物车列表
 */
public class StoreCartListPresenterImpl extends LoadingPageRefreshListPresenter<Object, Object, List<CartModel>, Cart, ICartListView> {

    private CartMapper mapper;

    @Inject
    StoreCartListPresenterImpl(@Named("store_shop_card_list") @NonNull UseCase<Object, List<CartModel>> useCase, CartMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(Object... qs) {
        // The base initialize runs before execute(); qs is used only by the base class and is not
        // forwarded to the request.
        super.initialize(qs);
        execute();
    }

    @Override
    protected List<Cart> transform(List<CartModel> cartModels) {
        return mapper.transform(cartModels);
    }

    @Override
    protected Object[] transformObj(List<CartModel> cartModels) {
        // Ignores cartModels and always returns a one-element array holding the Integer 1.
        return new Object[]{1};
    }
}
