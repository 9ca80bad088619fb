/*
 * Serves the store operations from the network. Each method passes its arguments unchanged to the
 * matching IStoreNet call from getService() and returns that call's Observable as is. The service
 * and the IStoreCache both go to NetDataStoreImpl at construction. No mapping, caching, retry or
 * scheduler switching happens in this class, so threading and error handling are left to callers
 * or to IStoreNet.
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
import com.caltarel.meishi.data.net.store.IStoreNet;
import com.caltarel.meishi.data.store.NetDataStoreImpl;
import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.PayEditor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Scoped as a singleton, so within one Dagger component every consumer, including
 * StoreDataStoreFactory, shares a single instance and its service.
 */
@Singleton
class NetStoreDataStore extends NetDataStoreImpl<IStoreNet, IStoreCache> implements IStoreDataStore {

    /**
     * Both dependencies come from NetStoreDataStore_Factory, which takes them from its providers.
     */
    @Inject
    NetStoreDataStore(IStoreNet service, IStoreCache cache) {
        super(service, cache);
    }

    @Override
    public Observable<List<DeliveryAddressEntity>> getAddressList() {
        // getService() is called on every request rather than stored in a field here, so whatever
        // the parent returns at call time handles the request.
        return getService().getAddressList();
    }

    @Override
    public Observable<AddressSearchListEntity> searchAddress(AddressSearchListableEntity searchListable) {
        // The search entity is passed straight through without validation, so null or empty input
        // reaches IStoreNet unchanged.
        return getService().searchAddress(searchListable);
    }

    @Override
    public Observable<String> insertAddress(DeliveryAddressEntity deliveryAddressEntity) {
        return getService().insertAddress(deliveryAddressEntity);
    }

    @Override
    public Observable<Response> deleteAddress(String id) {
        return getService().deleteAddress(id);
    }

    @Override
    public Observable<RegionEntity> getLocateAddress() {
        return getService().getLocateAddress();
    }

    @Override
    public Observable<List<GoodsRankEntity>> getGoodsRank() {
        return getService().getGoodsRank();
    }

    @Override
    public Observable<List<GoodsSortEntity>> getGoodsSort() {
        return getService().getGoodsSort();
    }

    @Override
    public Observable<GoodsListEntity> getGoodsList(GoodsSearch goodsSearch) {
        return getService().getGoodsList(goodsSearch);
    }

    @Override
    public Observable<GoodsDetailEntity> getGoodsDetail(String goodsId) {
        return getService().getGoodsDetail(goodsId);
    }

    @Override
    public Observable<ShopEntity> getShopDetail(String shopId) {
        return getService().getShopDetail(shopId);
    }

    @Override
    public Observable<List<CartEntity>> getCartList() {
        return getService().getCartList();
    }

    @Override
    public Observable<Response> addCart(String goods_id, String goods_num) {
        // Goods id and count stay strings all the way to the service, with no numeric parsing or
        // range check here, so a count such as "0" or "-1" is forwarded as given.
        return getService().addCart(goods_id, goods_num);
    }

    @Override
    public Observable<List<CartEntity>> deleteCart(String cartId) {
        // Unlike addCart, removal and update emit the updated cart list, letting callers refresh
        // the cart without a second request.
        return getService().deleteCart(cartId);
    }

    @Override
    public Observable<List<CartEntity>> updateCart(CartEditor info) {
        return getService().updateCart(info);
    }

    @Override
    public Observable<OrderListEntity> getOrderList(Listable listable) {
        return getService().getOrderList(listable);
    }

    @Override
    public Observable<OrderDetailEntity> getOrderDetail(String orderId) {
        return getService().getOrderDetail(orderId);
    }

    @Override
    public Observable<Response> cancelOrder(String orderId) {
        return getService().cancelOrder(orderId);
    }

    @Override
    public Observable<Response> receivedOrder(String orderId) {
        return getService().receivedOrder(orderId);
    }

    @Override
    public Observable<OrderExpressEntity> getOrderExpress(String orderId) {
        return getService().getOrderExpress(orderId);
    }

    @Override
    public Observable<OrderCreateEntity> createOrder(OrderEditor orderEditor) {
        // createOrder and submitOrder send the same OrderEditor to different service calls. The
        // first yields an OrderCreateEntity and the second an OrderSubmitEntity.
        return getService().createOrder(orderEditor);
    }

    @Override
    public Observable<OrderSubmitEntity> submitOrder(OrderEditor orderEditor) {
        return getService().submitOrder(orderEditor);
    }

    @Override
    public Observable<StoreCommentListEntity> getCommentList(Listable listable) {
        return getService().getCommentList(listable);
    }

    @Override
    public Observable<List<GoodsEntity>> getGoodsSearchList(String keyword) {
        return getService().getGoodsSearchList(keyword);
    }

    @Override
    public Observable<PayObjEntity> payOrder(PayEditor payEditor) {
        // Payment takes two calls: payOrder returns a PayObjEntity, and payResult then queries by
        // the sn value.
        return getService().payOrder(payEditor);
    }

    @Override
    public Observable<PayResultEntity> payResult(String sn) {
        return getService().payResult(sn);
    }
}
