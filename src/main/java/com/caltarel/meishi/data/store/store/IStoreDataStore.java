/*
 * Declares the store operations that the network and cache implementations share. They cover
 * delivery addresses and location, goods ranking, sorting, listing, search and detail, and shop
 * detail. They also cover cart edits, the order lifecycle from pre-submit through receipt and
 * tracking, comments, and payment. Every operation returns an rx Observable that callers subscribe
 * to for the result. NetStoreDataStore forwards each call to IStoreNet, and StoreDataStoreFactory
 * holds both implementations under this type.
 */
package com.caltarel.meishi.data.store.store;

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
import com.caltarel.meishi.data.store.IDataStore;
import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.PayEditor;

import java.util.List;

import rx.Observable;

/**
 * Cart removal and update return the resulting cart as a list of CartEntity, but adding to the
 * cart returns only a Response, so a caller that needs the cart after an add must call
 * getCartList. addCart takes the goods id and count as strings. createOrder and submitOrder take
 * the same OrderEditor but yield different result types. Order and comment lists take a Listable,
 * while the goods listing takes a GoodsSearch.
 */
public interface IStoreDataStore extends IDataStore {

    /**
     * 地址列表
     */
    Observable<List<DeliveryAddressEntity>> getAddressList();

    /**
     * 搜索地址
     */
    Observable<AddressSearchListEntity> searchAddress(AddressSearchListableEntity searchListable);

    /**
     * 新增地址
     */
    Observable<String> insertAddress(DeliveryAddressEntity deliveryAddressEntity);

    /**
     * 删除地址
     */
    Observable<Response> deleteAddress(String id);

    /**
     * 获取定位地址
     */
    Observable<RegionEntity> getLocateAddress();

    /**
     * 商品排行列表
     */
    Observable<List<GoodsRankEntity>> getGoodsRank();

    /**
     * 商品分类列表
     */
    Observable<List<GoodsSortEntity>> getGoodsSort();

    /**
     * 商品首页列表
     */
    Observable<GoodsListEntity> getGoodsList(GoodsSearch goodsSearch);

    /**
     * 获取商品详情
     */
    Observable<GoodsDetailEntity> getGoodsDetail(String goodsId);

    /**
     * 获取店铺详情
     */
    Observable<ShopEntity> getShopDetail(String shopId);

    /**
     * 获取购物车
     */
    Observable<List<CartEntity>> getCartList();


    /**
     * 添加购物车
     */
    Observable<Response> addCart(String goods_id, String goods_num);

    /**
     * 删除购物车
     */
    Observable<List<CartEntity>> deleteCart(String cartId);

    /**
     * 更新购物车
     */
    Observable<List<CartEntity>> updateCart(CartEditor info);

    /**
     * 订单列表
     */
    Observable<OrderListEntity> getOrderList(Listable listable);

    /**
     * 订单详情
     */
    Observable<OrderDetailEntity> getOrderDetail(String orderId);

    /**
     * 取消订单
     */
    Observable<Response> cancelOrder(String orderId);

    /**
     * 确认收货
     */
    Observable<Response> receivedOrder(String orderId);

    /**
     * 物流状态
     */
    Observable<OrderExpressEntity> getOrderExpress(String orderId);

    /**
     * 预提交订单
     */
    Observable<OrderCreateEntity> createOrder(OrderEditor orderEditor);

    /**
     * 提交订单
     */
    Observable<OrderSubmitEntity> submitOrder(OrderEditor orderEditor);

    /**
     * 评论列表
     */
    Observable<StoreCommentListEntity> getCommentList(Listable listable);

    /**
     * 搜索商品列表
     */
    Observable<List<GoodsEntity>> getGoodsSearchList(String keyword);

    /**
     * 去支付
     */
    Observable<PayObjEntity> payOrder(PayEditor payEditor);

    /**
     * 支付结果
     */
    Observable<PayResultEntity> payResult(String sn);
}
