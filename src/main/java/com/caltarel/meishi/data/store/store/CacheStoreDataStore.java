/*
 * Provides the cache-backed side of the store data-store contract. It implements every
 * IStoreDataStore operation on top of CacheDataStoreImpl, which receives the injected IStoreCache.
 * An instance is built by CacheStoreDataStore_Factory and passed, together with NetStoreDataStore,
 * into StoreDataStoreFactory.
 */
package com.caltarel.meishi.data.store.store;

import com.caltarel.meishi.data.cache.store.IStoreCache;
import com.caltarel.meishi.data.entity.store.AddressSearchListEntity;
import com.caltarel.meishi.data.entity.store.AddressSearchListableEntity;
import com.caltarel.meishi.data.entity.store.CartEntity;
import com.caltarel.meishi.data.entity.store.DeliveryAddressEntity;
import com.caltarel.meishi.data.entity.store.GoodsDetailEntity;
import com.caltarel.meishi.data.entity.store.GoodsEntity;
import com.caltarel.meishi.data.entity.store.GoodsListEntity;
import com.caltarel.meishi.data.entity.store.GoodsRankEntity;
import com.caltarel.meishi.data.entity.store.GoodsSortEntity;
import com.caltarel.meishi.data.entity.store.OrderCreateEntity;
import com.caltarel.meishi.data.entity.store.OrderDetailEntity;
import com.caltarel.meishi.data.entity.store.OrderExpressEntity;
import com.caltarel.meishi.data.entity.store.OrderListEntity;
import com.caltarel.meishi.data.entity.store.OrderSubmitEntity;
import com.caltarel.meishi.data.entity.store.PayObjEntity;
import com.caltarel.meishi.data.entity.store.PayResultEntity;
import com.caltarel.meishi.data.entity.store.RegionEntity;
import com.caltarel.meishi.data.entity.store.ShopEntity;
import com.caltarel.meishi.data.entity.store.StoreCommentListEntity;
import com.caltarel.meishi.data.store.CacheDataStoreImpl;
import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.PayEditor;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Package-private, so code outside this package can refer to it only through the IStoreDataStore
 * type, for example via StoreDataStoreFactory.
 */
class CacheStoreDataStore extends CacheDataStoreImpl<IStoreCache> implements IStoreDataStore {

    /**
     * Dagger builds this class through CacheStoreDataStore_Factory, which supplies the
     * IStoreCache. The constructor is protected, which still lets that factory call it because it
     * sits in the same package.
     */
    @Inject
    protected CacheStoreDataStore(IStoreCache cache) {
        // The cache goes to the parent class; this class declares no fields of its own.
        super(cache);
    }

    @Override
    public Observable<List<DeliveryAddressEntity>> getAddressList() {
        return null;
    }

    @Override
    public Observable<AddressSearchListEntity> searchAddress(AddressSearchListableEntity searchListable) {
        return null;
    }

    @Override
    public Observable<String> insertAddress(DeliveryAddressEntity addressEntity) {
        return null;
    }

    @Override
    public Observable<Response> deleteAddress(String id) {
        return null;
    }

    @Override
    public Observable<RegionEntity> getLocateAddress() {
        return null;
    }

    @Override
    public Observable<List<GoodsRankEntity>> getGoodsRank() {
        return null;
    }

    @Override
    public Observable<List<GoodsSortEntity>> getGoodsSort() {
        return null;
    }

    @Override
    public Observable<GoodsListEntity> getGoodsList(GoodsSearch goodsSearch) {
        return null;
    }

    @Override
    public Observable<GoodsDetailEntity> getGoodsDetail(String goodsId) {
        return null;
    }

    @Override
    public Observable<ShopEntity> getShopDetail(String shopId) {
        return null;
    }

    @Override
    public Observable<List<CartEntity>> getCartList() {
        return null;
    }

    @Override
    public Observable<Response> addCart(String goods_id, String goods_num) {
        return null;
    }

    @Override
    public Observable<List<CartEntity>> deleteCart(String cartId) {
        return null;
    }

    @Override
    public Observable<List<CartEntity>> updateCart(CartEditor info) {
        return null;
    }

    @Override
    public Observable<OrderListEntity> getOrderList(Listable listable) {
        return null;
    }

    @Override
    public Observable<OrderDetailEntity> getOrderDetail(String orderId) {
        return null;
    }

    @Override
    public Observable<Response> cancelOrder(String orderId) {
        return null;
    }

    @Override
    public Observable<Response> receivedOrder(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderExpressEntity> getOrderExpress(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderCreateEntity> createOrder(OrderEditor orderEditor) {
        return null;
    }

    @Override
    public Observable<OrderSubmitEntity> submitOrder(OrderEditor orderEditor) {
        return null;
    }

    @Override
    public Observable<StoreCommentListEntity> getCommentList(Listable listable) {
        return null;
    }

    @Override
    public Observable<List<GoodsEntity>> getGoodsSearchList(String keyword) {
        return null;
    }

    @Override
    public Observable<PayObjEntity> payOrder(PayEditor payEditor) {
        return null;
    }

    @Override
    public Observable<PayResultEntity> payResult(String sn) {
        return null;
    }
}
