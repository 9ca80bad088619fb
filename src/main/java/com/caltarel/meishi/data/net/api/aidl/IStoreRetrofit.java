/*
 * Declares the mall's HTTP calls as a Retrofit service interface, grouped by feature: home page,
 * goods lists, delivery addresses, cart, orders, shop and goods detail. Every path is an absolute
 * URL, so these calls go to the host written in each annotation instead of the base URL the
 * Retrofit instance is built with. Methods that take arguments are marked @FormUrlEncoded and send
 * each argument as a form body field. Methods without arguments send an empty POST. Each call
 * returns an RxJava 1 Observable of an entity or list, and the converter and call adapter
 * registered on the Retrofit instance turn the response body into that type. The order endpoints
 * are named buy_step1 (createOrder) and buy_step2 (submitOrder), and payment takes a pay_sn while
 * the result query takes a ch_id.
 */
package com.caltarel.meishi.data.net.api.aidl;

import com.caltarel.meishi.data.entity.store.AddressSearchListEntity;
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
import com.caltarel.meishi.domain.entity.general.Response;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IStoreRetrofit {

    /******************************************** 商城首页 ********************************************/

    /**
     * 商城-商品分类
     */
    @POST("http://shop.cookapp.example/mobile/index.php?act=goods_class&op=get_class")
    Observable<List<GoodsSortEntity>> getGoodsSort();

    /**
     * 商城-热搜词汇
     */
    @POST("http://shop.cookapp.example/mobile/index.php?act=goods&op=rank_list")
    Observable<List<GoodsRankEntity>> getGoodsRank();

    /**
     * 关联搜索
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=goods&op=goods_search")
    Observable<List<GoodsEntity>> getGoodsSearchList(@Field("keyword") String keyword);


    /******************************************** 商品列表 ********************************************/

    /**
     * 商城-商品搜索
     *
     * @param page     页号
     * @param per_page 页大小
     * @param gc_id    商品分类ID
     * @param key      关键词
     * @param order    排序类型
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=goods&op=goods_list1")
    Observable<GoodsListEntity> getGoodsList(@Field("keyword") String keyword, @Field("store_id") String store_id,
                                             @Field("gc_id") String gc_id, @Field("key") String key, @Field("order") String order, @Field("page") int page,
                                             @Field("per_page") int per_page);

    /**
     * 推荐商品列表
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=goods_recommend&op=cart")
    Observable<GoodsListEntity> getCartRecommendList(@Field("page") int page,
                                                     @Field("per_page") int per_page);

    /**
     * 阿里商品列表
     */
    @FormUrlEncoded
    @POST("http://api.cookapp.example/v7/ali_shop_list.php")
    Observable<GoodsListEntity> getAliGoodsList(@Field("page") int page,
                                                @Field("per_page") int per_page);

    /**
     * 获取完成顺手买一件的商品列表
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_cart&op=store_togetherlist")
    Observable<GoodsListEntity> getMakeUPOrderList(@Field("page") int page,
                                                   @Field("per_page") int per_page, @Field("store_id") String store_id);

    /**
     * 获取完成顺手买一件的商品锁定金额信息
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_cart&op=store_privilegeinfo")
    Observable<GoodsListEntity> getMakeUPOrderPrivilegeInfo(@Field("store_id") String store_id);


    /******************************************** 地址管理 ********************************************/

    /**
     * 搜索地址
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_address&op=address_search")
    Observable<AddressSearchListEntity> searchAddress(@Field("page") int page, @Field("per_page") int per_page, @Field("keyword") String key, @Field("lat") String lat, @Field("lon") String lon, @Field("region") String region);

    /**
     * 商城-新增收货地址
     *
     * @param name           收货人
     * @param mobile         电话
     * @param province_id    省级ID
     * @param city_id        市级ID
     * @param area_id        区县级ID
     * @param district       区/县
     * @param address_detail 详细地址
     * @param address_id     地址ID
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_address&op=address_add1")
    Observable<String> insertAddress(@Field("name") String name, @Field("mobile") String mobile, @Field("province_id") String province_id, @Field("city_id") String city_id, @Field("area_id") String area_id, @Field("district") String district, @Field("address_detail") String address_detail, @Field("address_id") String address_id);

    /**
     * 商城-删除收货地址
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_address&op=address_del1")
    Observable<Response> deleteAddress(@Field("id") String id);

    /**
     * 商城-获取地址列表
     */
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_address&op=address_list1")
    Observable<List<DeliveryAddressEntity>> getAddressList();

    /**
     * 定位地址
     */
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_address&op=address_locationinfo")
    Observable<RegionEntity> getLocateAddress();


    /******************************************** 购物车 ********************************************/

    /**
     * 商城-获取购物车列表
     */
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_cart&op=cart_list")
    Observable<List<CartEntity>> getShopCartList();

    /**
     * 商城-购物车新增商品
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_cart&op=cart_add")
    Observable<Response> addShopCart(@Field("goods_id") String goods_id, @Field("quantity") String quantity);

    /**
     * 商城-修改商品数量
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_cart&op=cart_edit")
    Observable<List<CartEntity>> updateShopCart(@Field("store_id") String store_id, @Field("cart_id") String cart_id, @Field("quantity") int quantity, @Field("opt") String opt);

    /**
     * 商城-删除购物车商品
     *
     * @param cart_id 购物车ID
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_cart&op=cart_del")
    Observable<List<CartEntity>> deleteShopCart(@Field("cart_id") String cart_id);

    /******************************************** 订单管理 ********************************************/

    /**
     * 商城-创建订单
     *
     * @param cart_id    购物车ID
     * @param address_id 地址ID
     * @param ifcart      正常：1    立即购买：0
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_buy&op=buy_step1")
    Observable<OrderCreateEntity> createOrder(@Field("cart_id") String cart_id, @Field("address_id") String address_id, @Field("ifcart") String ifcart);

    /**
     * 商城-提交订单
     *
     * @param cart_id     购物车ID
     * @param address_id  地址ID
     * @param pay_message 备注
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_buy&op=buy_step2")
    Observable<OrderSubmitEntity> submitOrder(@Field("cart_id") String cart_id, @Field("address_id") String address_id, @Field("pay_message") String pay_message, @Field("ifcart") int ifcart);

    /**
     * 商城-查询物流
     *
     * @param order_id 订单ID
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_order&op=search_deliver")
    Observable<OrderExpressEntity> getOrderExpress(@Field("order_id") String order_id);

    /**
     * 商城-支付订单（购物车支付）
     *
     * @param pay_sn  订单编号
     * @param payName 支付类型：wxpay微信支付，alipay支付宝支付，sand橙宝付
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_buy&op=pay2")
    Observable<PayObjEntity> payOrderCart(@Field("pay_sn") String pay_sn, @Field("pay_name") String payName);

    /**
     * 商城-（单商品支付）
     *
     * @param pay_sn  订单编号
     * @param payName 支付类型
     */
    @Deprecated
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_buy&op=pay")
    Observable<PayObjEntity> payOrderGoods(@Field("pay_sn") String pay_sn, @Field("pay_name") String payName);

    /**
     * 获取支付结果
     *
     * @param ch_id 交易流水号
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_buy&op=pay_retrieve")
    Observable<PayResultEntity> payResult(@Field("ch_id") String ch_id);

    /**
     * 商城-订单取消
     *
     * @param order_id 订单ID
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_order&op=order_cancel")
    Observable<Response> cancelOrder(@Field("order_id") String order_id);

    /**
     * 商城-确认收货
     *
     * @param order_id 订单ID
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_order&op=order_receive")
    Observable<Response> receivedOrder(@Field("order_id") String order_id);

    /**
     * 商城-获取订单列表
     *
     * @param page       页号
     * @param per_page   页面大小
     * @param state_type 订单状态(待付款：pending_pay，待发货：pending_deliver，待收货：received，全部：all)
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_order&op=order_list_new")
    Observable<OrderListEntity> getOrderList(@Field("curpage") int page, @Field("per_page") int per_page, @Field("state_type") String state_type);

    /**
     * 商城-获取订单详情（返回支持支付方式）
     *
     * @param order_id 订单ID
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_order&op=order_info_new")
    Observable<OrderDetailEntity> getOrderDetail(@Field("order_id") String order_id);


    /******************************************** 商店 ********************************************/

    /**
     * 商店信息
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=shop&op=store_detail")
    Observable<ShopEntity> getShopDetail(@Field("store_id") String store_id);


    /******************************************** 商品 ********************************************/

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=goods&op=goods_detail_new")
    Observable<GoodsDetailEntity> getGoodsDetail(@Field("goods_id") String goods_id);

    /**
     * 商品评价
     *
     * @param page     页号
     * @param per_page 页大小
     * @param goods_id 商品ID
     * @param type     评论类型(详情页调取显示：detail，全部评论：全部)
     */
    @FormUrlEncoded
    @POST("http://shop.cookapp.example/mobile/index.php?act=member_evaluate_nologin&op=eval_list")
    Observable<StoreCommentListEntity> getCommentList(@Field("page") int page, @Field("per_page") int per_page, @Field("goods_id") String goods_id, @Field("type") String type);
}
