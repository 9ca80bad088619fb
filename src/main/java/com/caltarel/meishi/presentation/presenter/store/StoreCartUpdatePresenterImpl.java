/*
 * Presenter that runs the cart update use case with CartEditor arguments and shows the resulting
 * cart list on an ICartListView. initialize passes its arguments straight to the inherited
 * execute. When the use case emits, onNext first lets the base class handle the emission. It then
 * maps the CartModel list to presentation Cart objects and hands them to the view.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.CartMapper;
import com.caltarel.meishi.presentation.model.store.Cart;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.ICartListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class StoreCartUpdatePresenterImpl extends
        LoadingPresenter<CartEditor, CartEditor, List<CartModel>, List<Cart>, ICartListView> {


    private CartMapper mapper;


    @Inject
    StoreCartUpdatePresenterImpl(@Named("store_shop_card_update") @NonNull UseCase<CartEditor, List<CartModel>> useCase,
                                 CartMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }


    @Override
    public void initialize(CartEditor... p) {
        // The varargs array is forwarded as is, so every CartEditor given here reaches the use
        // case.
        execute(p);
    }


    @Override
    public void onNext(List<CartModel> shopCartModels) {
        // The base class handles the emission before the view receives the mapped list.
        super.onNext(shopCartModels);
        getView().onGet(mapper.transform(shopCartModels), 3);
    }


}
