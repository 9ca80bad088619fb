/*
 * Exposes the cart operations to the domain layer by forwarding each call to the store returned by
 * getNetDataStore. Where that store yields cart entities, the injected mapper turns them into
 * CartModel lists. Each method only builds and returns an Observable, and the store decides when
 * its work actually runs. Instances come from the generated factory below, which also hands in a
 * thread executor after construction.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.store.CartEntityMapper;
import com.caltarel.meishi.data.entity.store.CartEntity;
import com.caltarel.meishi.data.store.store.IStoreDataStore;
import com.caltarel.meishi.data.store.store.StoreDataStoreFactory;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StoreCartRepositoryImpl
        extends RepositoryImpl<IStoreDataStore, StoreDataStoreFactory>
        implements IStoreCartRepository {

    /**
     * Converts the entity lists returned by the store into domain models; it is set once in the
     * constructor and shared by the three mapping methods.
     */
    private CartEntityMapper shopCartEntityMapper;

    @Inject
    StoreCartRepositoryImpl(StoreDataStoreFactory dataStoreFactory,
                            CartEntityMapper shopCartEntityMapper) {
        super(dataStoreFactory);
        this.shopCartEntityMapper = shopCartEntityMapper;
    }

    @Override
    public Observable<List<CartModel>> getCartList() {
        Observable<List<CartEntity>> cartList = this.getNetDataStore().getCartList();
        return cartList.map(shopCartEntityMapper::transformTo);
    }

    @Override
    public Observable<Response> addCart(String goodsId, String count) {
        // Passed through without mapping, because the store already returns the domain Response
        // type.
        return this.getNetDataStore().addCart(goodsId, count);
    }

    @Override
    public Observable<List<CartModel>> deleteCart(String cartId) {
        // Delete and update both yield results that go through the same transformTo as
        // getCartList, so callers receive CartModel lists from all three.
        return this.getNetDataStore()
                .deleteCart(cartId)
                .map(shopCartEntityMapper::transformTo);
    }

    @Override
    public Observable<List<CartModel>> updateCart(CartEditor editor) {
        return this.getNetDataStore()
                .updateCart(editor)
                .map(shopCartEntityMapper::transformTo);
    }


}
