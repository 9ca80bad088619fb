/*
 * Adapts the store network interface onto the service returned by the inherited getService(),
 * turning domain editors and search objects into the positional arguments each service call takes
 * and handing back its Observable. Most methods pass input straight through, but a few reshape it:
 * searchAddress turns coordinates into text and the region into JSON, insertAddress reduces the
 * reply to an address id, getGoodsList picks one of five endpoints by service type, and payOrder
 * turns the pay type into a channel name via getPayName. The class keeps no fields of its own.
 */
package com.caltarel.meishi.data.net.api.service;

import com.caltarel.meishi.common.utils.JsonParser;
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
import com.caltarel.meishi.data.net.api.aidl.IStoreRetrofit;
import com.caltarel.meishi.data.net.store.IStoreNet;
import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.PayEditor;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StoreRetrofitNetImpl extends BaseRetrofitNetImpl<IStoreRetrofit> implements IStoreNet {

    @Inject
    StoreRetrofitNetImpl() {
    }

    @Override
    public Observable<List<DeliveryAddressEntity>> getAddressList() {
        return getService().getAddressList();
    }

    /**
     * Arguments are positional: page, page size, keyword, latitude, longitude, region. The
     * coordinates go through String.valueOf, so a latitude of 31.5 is sent as "31.5", and the
     * region object is sent as one JSON string from JsonParser.toJson rather than field by field.
     */
    @Override
    public Observable<AddressSearchListEntity> searchAddress(AddressSearchListableEntity addressListableEntity) {
        return getService().searchAddress(addressListableEntity.getPage(),
                addressListableEntity.getPageSize(),
                addressListableEntity.getKeyword(),
                String.valueOf(addressListableEntity.getLatitude()),
                String.valueOf(addressListableEntity.getLongitude()),
                JsonParser.toJson(addressListableEntity.getRegion()));
    }

    /**
     * The entity's own id is passed last, after the address fields, and the raw JSON reply is
     * reduced to the string under its "address_id" key, so callers receive only that id.
     */
    @Override
    public Observable<String> insertAddress(DeliveryAddressEntity entity) {
        return getService().insertAddress(entity.getName(), entity.getPhone(), entity.getProvinceId(), entity.getCityId(), entity.getDistrictId(),
                entity.getPlace(), entity.getAddress(), entity.getId())
                .map(jsonElement -> JsonParser.getString(jsonElement, "address_id"));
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

    /**
     * Chooses the endpoint from goodsSearch.getServiceType(), and each branch reads only the
     * fields its endpoint needs: CartRecommend sends just page and page size,
     * MakeUpOrder_Privilege_Info only the store id. All five calls yield the same GoodsListEntity
     * type. A service type that matches no case leaves observable at null, and that null is
     * returned.
     */
    @Override
    public Observable<GoodsListEntity> getGoodsList(GoodsSearch goodsSearch) {
        Observable<GoodsListEntity> observable = null;
        switch (goodsSearch.getServiceType()) {
            case GoodsList:
                // The full search sends keyword, store id, sort id, sort key and order, then
                // paging, in the order the service method declares them.
                observable = getService().getGoodsList(goodsSearch.getKeyword(), goodsSearch.getStoreId(),
                        goodsSearch.getSortId(), goodsSearch.getKey(), goodsSearch.getOrder(), goodsSearch.getPage(), goodsSearch.getPageSize());
                break;
            case MakeUpOrder:
                observable = getService().getMakeUPOrderList(goodsSearch.getPage(), goodsSearch.getPageSize(), goodsSearch.getStoreId());
                break;
            case CartRecommend:
                observable = getService().getCartRecommendList(goodsSearch.getPage(), goodsSearch.getPageSize());
                break;
            case MakeUpOrder_Privilege_Info:
                observable = getService().getMakeUPOrderPrivilegeInfo(goodsSearch.getStoreId());
                break;
            case AliGoodsList:
                observable = getService().getAliGoodsList(goodsSearch.getPage(), goodsSearch.getPageSize());
                break;
        }

        return observable;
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
        return getService().getShopCartList();
    }

    @Override
    public Observable<Response> addCart(String goodsId, String amount) {
        return getService().addShopCart(goodsId, amount);
    }

    /**
     * Deleting returns a cart list rather than a Response, matching the service method's declared
     * type.
     */
    @Override
    public Observable<List<CartEntity>> deleteCart(String cartId) {
        return getService().deleteShopCart(cartId);
    }

    /**
     * Like deleteCart this yields a cart list. Arguments go as shop id, cart id, count and option.
     */
    @Override
    public Observable<List<CartEntity>> updateCart(CartEditor cartEditor) {
        return getService().updateShopCart(cartEditor.getShopId(), cartEditor.getCartId(), cartEditor.getCount(), cartEditor.getOption());
    }

    @Override
    public Observable<OrderListEntity> getOrderList(Listable listable) {
        return getService().getOrderList(listable.getPage(), listable.getPageSize(), listable.getType());
    }

    @Override
    public Observable<OrderDetailEntity> getOrderDetail(String id) {
        return getService().getOrderDetail(id);
    }

    @Override
    public Observable<Response> cancelOrder(String id) {
        return getService().cancelOrder(id);
    }

    @Override
    public Observable<Response> receivedOrder(String orderId) {
        return getService().receivedOrder(orderId);
    }

    @Override
    public Observable<OrderExpressEntity> getOrderExpress(String id) {
        return getService().getOrderExpress(id);
    }

    /**
     * The cart flag is sent as the string "1" when the order comes from the cart and "0"
     * otherwise.
     */
    @Override
    public Observable<OrderCreateEntity> createOrder(OrderEditor orderEditor) {
        return getService().createOrder(orderEditor.getCartId(), orderEditor.getAddressId(), orderEditor.isCart() ? "1" : "0");
    }

    /**
     * Here the same cart flag goes as the int 1 or 0, not the string that createOrder sends, to
     * match each service method's parameter type. The order message sits between the address id
     * and the flag.
     */
    @Override
    public Observable<OrderSubmitEntity> submitOrder(OrderEditor orderEditor) {
        return getService().submitOrder(orderEditor.getCartId(), orderEditor.getAddressId(),
                orderEditor.getMessage(), orderEditor.isCart() ? 1 : 0);
    }

    @Override
    public Observable<StoreCommentListEntity> getCommentList(Listable listable) {
        return getService().getCommentList(listable.getPage(), listable.getPageSize(), listable.getId(), listable.getType());
    }

    @Override
    public Observable<List<GoodsEntity>> getGoodsSearchList(String keyword) {
        return getService().getGoodsSearchList(keyword);
    }

    /**
     * Sends the pay id together with the channel name that getPayName derives from the pay type.
     */
    @Override
    public Observable<PayObjEntity> payOrder(PayEditor payEditor) {
        return getService().payOrderCart(payEditor.getPayId(), getPayName(payEditor));
    }

    /**
     * Maps Alipay to "alipay" and WechatPay to "wx". Any other pay type matches no case, so the
     * initial value is returned unchanged.
     */
    private String getPayName(PayEditor payEditor) {
        String payName = "";

        switch (payEditor.getPayType()) {
            case Alipay:
                payName = "alipay";
                break;
            case WechatPay:
                payName = "wx";
                break;
        }

        return payName;
    }

    @Override
    public Observable<PayResultEntity> payResult(String payId) {
        return getService().payResult(payId);
    }

}
