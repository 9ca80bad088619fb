/*
 * Declares the shopping-cart contract. Add emits a generic Response, while update, delete and list
 * each emit the current cart as a list of CartModel.
 */
package com.caltarel.meishi.domain.respository;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.CartModel;

import java.util.List;

import rx.Observable;

public interface IStoreCartRepository extends IRepository {
    /**
     * Both the goods id and the amount travel as Strings, so any numeric checks fall to the
     * implementation.
     */
    Observable<Response> addCart(String goodsId, String amount);

    Observable<List<CartModel>> updateCart(CartEditor data);

    /**
     * Several carts are passed as one String, not as a list.
     */
    Observable<List<CartModel>> deleteCart(String cartIds);

    Observable<List<CartModel>> getCartList();
}
