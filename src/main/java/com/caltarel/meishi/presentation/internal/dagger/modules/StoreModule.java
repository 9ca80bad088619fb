/*
 * Supplies the store feature's use cases to a Dagger graph, each under its own string key given by
 * @Named. Every @Provides method takes a repository, a ThreadExecutor and a PostExecutionThread
 * from the graph and passes all three, in that order, to a new use case. Address, goods, shop,
 * comment and search bindings draw on IStoreRepository, cart bindings on IStoreCartRepository, and
 * order bindings on IStoreOrderRepository. No method carries a scope annotation, so Dagger calls
 * the method again for every injection and consumers never share a use case instance.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.domain.entity.store.GoodsRankModel;
import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.domain.entity.store.OrderCreateModel;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderExpressModel;
import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.entity.store.PayEditor;
import com.caltarel.meishi.domain.entity.store.PayObjModel;
import com.caltarel.meishi.domain.entity.store.PayResultModel;
import com.caltarel.meishi.domain.entity.store.RegionModel;
import com.caltarel.meishi.domain.entity.store.ShopModel;
import com.caltarel.meishi.domain.entity.store.StoreCommentListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.store.AddressDeleteUseCase;
import com.caltarel.meishi.domain.interactor.store.AddressInsertUseCase;
import com.caltarel.meishi.domain.interactor.store.AddressSearchUseCase;
import com.caltarel.meishi.domain.interactor.store.CartAddUseCase;
import com.caltarel.meishi.domain.interactor.store.CartDeleteUseCase;
import com.caltarel.meishi.domain.interactor.store.CartListUseCase;
import com.caltarel.meishi.domain.interactor.store.CartUpdateUseCase;
import com.caltarel.meishi.domain.interactor.store.DeliveryAddressListUseCase;
import com.caltarel.meishi.domain.interactor.store.GoodsDetailUseCase;
import com.caltarel.meishi.domain.interactor.store.GoodsListUseCase;
import com.caltarel.meishi.domain.interactor.store.GoodsRankUseCase;
import com.caltarel.meishi.domain.interactor.store.GoodsSearchListUseCase;
import com.caltarel.meishi.domain.interactor.store.GoodsSortUseCase;
import com.caltarel.meishi.domain.interactor.store.LocateAddressUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderCancelUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderCreateUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderDetailUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderExpressUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderListSubmitUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderListUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderPayResultUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderPayUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderReceiveUseCase;
import com.caltarel.meishi.domain.interactor.store.OrderSubmitUseCase;
import com.caltarel.meishi.domain.interactor.store.ShopDetailUseCase;
import com.caltarel.meishi.domain.interactor.store.StoreCommentListUseCase;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

/**
 * None of the repositories, ThreadExecutor or PostExecutionThread is bound here, so the component
 * must bind them elsewhere or Dagger rejects the graph. The methods are instance methods, so the
 * component needs a StoreModule object, which the per-method factories hold. The class keeps no
 * fields, so one instance can serve every factory.
 */
@dagger.Module
public class StoreModule {

    @Provides @Named("store_address_list")
    UseCase<Object, List<DeliveryAddressModel>> provideAddressListUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new DeliveryAddressListUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_address_insert")
    UseCase<DeliveryAddressModel, String> provideAddressInsertUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new AddressInsertUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * UseCase<String, Response> is also the return type of the card add, order cancel and order
     * received methods. Only the key tells these four apart, so injecting under the wrong key
     * still type-checks but yields a different operation.
     */
    @Provides @Named("store_address_delete")
    UseCase<String, Response> provideAddressDeleteUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new AddressDeleteUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * Shares the Object input type with the address list, goods rank, goods sort and card list
     * bindings. Its RegionModel result type is its own.
     */
    @Provides @Named("store_locate_address")
    UseCase<Object, RegionModel> provideLocateAddressUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new LocateAddressUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * Only this binding takes AddressSearchListable as its input type.
     */
    @Provides @Named("store_address_search")
    UseCase<AddressSearchListable, AddressSearchListModel> provideAddressSearchUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new AddressSearchUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_goods_rank")
    UseCase<Object, List<GoodsRankModel>> provideGoodsRankUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new GoodsRankUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_goods_sort")
    UseCase<Object, List<GoodsSortModel>> provideGoodsSortUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new GoodsSortUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * Takes a GoodsSearch and yields a GoodsListModel. The goods search list binding at the end of
     * the class is separate: it takes a String and yields List<GoodsModel>, so the two keys must
     * not be swapped.
     */
    @Provides @Named("store_goods_list")
    UseCase<GoodsSearch, GoodsListModel> provideGoodsListUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new GoodsListUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * Goods detail and shop detail both take a String but differ in result type, GoodsDetailModel
     * against ShopModel.
     */
    @Provides @Named("store_goods_detail")
    UseCase<String, GoodsDetailModel> provideGoodsDetailUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new GoodsDetailUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_shop_detail")
    UseCase<String, ShopModel> provideShopDetailUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new ShopDetailUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * The four cart bindings take IStoreCartRepository rather than IStoreRepository. Their keys
     * read "card" while the classes read Cart, and injection sites must spell the key as written
     * here, for example "store_shop_card_add" for CartAddUseCase.
     */
    @Provides @Named("store_shop_card_add")
    UseCase<String, Response> provideCardAddUseCase(IStoreCartRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new CartAddUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_shop_card_list")
    UseCase<Object, List<CartModel>> provideCardListUseCase(IStoreCartRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new CartListUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * Delete and update return List<CartModel>, the same result type as the cart list binding,
     * while add returns Response. Because of this, three cart keys map to use cases with identical
     * result types.
     */
    @Provides @Named("store_shop_card_delete")
    UseCase<String, List<CartModel>> provideCardDeleteUseCase(IStoreCartRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new CartDeleteUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_shop_card_update")
    UseCase<CartEditor, List<CartModel>> provideCardUpdateUseCase(IStoreCartRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new CartUpdateUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * From here on, the order bindings take IStoreOrderRepository. Order list takes a Listable,
     * the same input type as the store comment list near the end of the class, which is backed by
     * IStoreRepository instead.
     */
    @Provides @Named("store_order_list")
    UseCase<Listable, OrderListModel> provideOrderListUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderListUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_order_detail")
    UseCase<String, OrderModel> provideOrderDetailUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderDetailUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_order_cancel")
    UseCase<String, Response> provideOrderCancelUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderCancelUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * The method and key say "received" while the class is OrderReceiveUseCase. The key
     * "store_order_received" is what injection sites must use.
     */
    @Provides @Named("store_order_received")
    UseCase<String, Response> provideOrderReceivedUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderReceiveUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_order_express")
    UseCase<String, OrderExpressModel> provideOrderExpressUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderExpressUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * Create, submit and list submit all take an OrderEditor. Their results differ:
     * OrderCreateModel, a single OrderSubmitModel, and a List<OrderSubmitModel>.
     */
    @Provides @Named("store_order_create")
    UseCase<OrderEditor, OrderCreateModel> provideOrderCreateUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderCreateUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_order_submit")
    UseCase<OrderEditor, OrderSubmitModel> provideOrderSubmitUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderSubmitUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * Pay takes a PayEditor and yields a PayObjModel. The pay result binding that follows takes a
     * String and yields a PayResultModel.
     */
    @Provides @Named("store_order_pay")
    UseCase<PayEditor, PayObjModel> provideOrderPayUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderPayUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_order_pay_result")
    UseCase<String, PayResultModel> provideOrderPayResultUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderPayResultUseCase(repository, workScheduler, postScheduler);
    }

    @Provides @Named("store_order_list_submit")
    UseCase<OrderEditor, List<OrderSubmitModel>> provideOrderListSubmitUseCase(IStoreOrderRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new OrderListSubmitUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * Although the input type matches the order list, this comment list is built on
     * IStoreRepository, so changes to the order repository do not reach it.
     */
    @Provides @Named("store_comment_list")
    UseCase<Listable, StoreCommentListModel> provideCommentListUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new StoreCommentListUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * The one binding whose result is a bare List<GoodsModel>. It takes a String, unlike the
     * GoodsSearch input of the goods list binding.
     */
    @Provides @Named("store_goods_search_list")
    UseCase<String, List<GoodsModel>> provideGoodsSearchListUseCase(IStoreRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new GoodsSearchListUseCase(repository, workScheduler, postScheduler);
    }
}
