/*
 * Deletes the selected goods from the store cart and shows the cart that comes back. initialize
 * turns the Goods whose isSelected2() is true into one comma-separated String of cart ids and runs
 * the use case with it. onNext maps the returned CartModel list to Cart objects with CartMapper.
 * It passes them to the ICartListView's onGet and then shows a success message.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.mapper.store.CartMapper;
import com.caltarel.meishi.presentation.model.store.Cart;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.ICartListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 购物车商品删除
 */
public class StoreCartDeletePresenterImpl extends LoadingPresenter<String, Goods, List<CartModel>, List<Cart>, ICartListView> {

    private CartMapper mapper;
    /**
     * Holds the array passed to the most recent non-empty initialize call.
     */
    private Goods[] deleteList;

    @Inject
    StoreCartDeletePresenterImpl(@Named("store_shop_card_delete") @NonNull UseCase<String, List<CartModel>> useCase, CartMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(Goods... qs) {
        // With a null or empty argument list the use case is not started; only an error message is
        // shown.
        if (qs == null || qs.length == 0) {
            showMessage(R.string.error_empty_store_delete_cart);
        } else {
            this.deleteList = qs;
            // Example: goods with cart ids 7 (selected), 9 (not selected) and 12 (selected) build
            // ",7,12" here. The step below turns that into "7,12".
            String ids = "";
            for (Goods goods : qs) {
                // A null element in qs throws NullPointerException at this call.
                if (goods.isSelected2()) {
                    ids += "," + goods.getCartId();
                }
            }
            // Strips the leading comma. If no goods are selected, ids stays empty and execute
            // still runs with the empty String.
            if (ids.length() > 1) {
                ids = ids.replaceFirst(",", "");
            }
            Logger.d(ids);
            execute(ids);
        }
    }

    @Override
    public void onNext(List<CartModel> response) {
        super.onNext(response);
        getView().onGet(mapper.transform(response), 2);
        showMessage(R.string.success_store_delete_cart);
    }
}
