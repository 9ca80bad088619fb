/*
 * Declares the store order contract, covering an order from creation and submission through
 * payment, listing, tracking, cancellation and receipt. Results come back as rx Observables.
 * Operations on an existing order are keyed by a String id.
 */
package com.caltarel.meishi.domain.respository;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.OrderCreateModel;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderExpressModel;
import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.entity.store.PayEditor;
import com.caltarel.meishi.domain.entity.store.PayObjModel;
import com.caltarel.meishi.domain.entity.store.PayResultModel;

import java.util.List;

import rx.Observable;

public interface IStoreOrderRepository extends IRepository {
    Observable<OrderCreateModel> createOrder(OrderEditor editor);

    /**
     * createOrder and submitOrder take the same OrderEditor but emit different models,
     * OrderCreateModel and OrderSubmitModel.
     */
    Observable<OrderSubmitModel> submitOrder(OrderEditor editor);

    /**
     * Accepts any number of editors, including none, and emits all submit results in a single
     * list.
     */
    Observable<List<OrderSubmitModel>> submitOrderList(OrderEditor... editor);

    /**
     * Payment emits a PayObjModel, and the outcome is fetched separately through payResult with an
     * id.
     */
    Observable<PayObjModel> payOrder(PayEditor editor);

    Observable<PayResultModel> payResult(String id);

    /**
     * Order listing uses the generic Listable request shared with other list calls.
     */
    Observable<OrderListModel> getOrderList(Listable listable);

    Observable<OrderModel> getOrderDetail(String id);

    Observable<OrderExpressModel> getOrderExpress(String id);

    /**
     * Cancel and confirm-receipt both take only an id and emit the generic Response.
     */
    Observable<Response> cancelOrder(String id);

    Observable<Response> receivedOrder(String id);
}
