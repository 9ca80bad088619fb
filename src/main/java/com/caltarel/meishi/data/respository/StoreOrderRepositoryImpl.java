/*
 * Store order repository: each method asks the network data store, obtained through the base class
 * from the injected factory, for order list, detail, express, creation, submission and payment
 * data, and maps the raw entity to a domain model with an injected mapper. Cancel and receive pass
 * the server response through unmapped. submitOrderList fans one submitOrder call out per editor,
 * subscribing on the thread executor and observing on the post-execution scheduler, then emits
 * every result as one list in the order the editors were given.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.store.OrderCreateEntityMapper;
import com.caltarel.meishi.data.em.store.OrderEntityMapper;
import com.caltarel.meishi.data.em.store.OrderExpressEntityMapper;
import com.caltarel.meishi.data.em.store.OrderListEntityMapper;
import com.caltarel.meishi.data.em.store.OrderSubmitEntityMapper;
import com.caltarel.meishi.data.em.store.PayObjEntityMapper;
import com.caltarel.meishi.data.em.store.PayResultEntityMapper;
import com.caltarel.meishi.data.store.store.IStoreDataStore;
import com.caltarel.meishi.data.store.store.StoreDataStoreFactory;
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
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class StoreOrderRepositoryImpl extends RepositoryImpl<IStoreDataStore, StoreDataStoreFactory> implements IStoreOrderRepository {
    /**
     * Schedulers used only by submitOrderList: each submission subscribes on a scheduler built
     * from threadExecutor, and its result is observed on jobThread's scheduler.
     */
    private PostExecutionThread jobThread;
    private ThreadExecutor threadExecutor;

    private OrderListEntityMapper orderGroupListEntityMapper;
    private OrderEntityMapper orderEntityMapper;
    private OrderExpressEntityMapper orderExpressEntityMapper;
    private OrderCreateEntityMapper orderCreateEntityMapper;
    private OrderSubmitEntityMapper submitEntityMapper;
    private PayObjEntityMapper payMapper;
    private PayResultEntityMapper payResultEntityMapper;

    @Inject
    StoreOrderRepositoryImpl(StoreDataStoreFactory dataStoreFactory,
                             PostExecutionThread jobThread,
                             ThreadExecutor executor,
                             OrderListEntityMapper orderGroupListEntityMapper,
                             OrderEntityMapper orderEntityMapper,
                             OrderExpressEntityMapper orderExpressEntityMapper,
                             OrderCreateEntityMapper orderCreateEntityMapper,
                             OrderSubmitEntityMapper submitEntityMapper,
                             PayObjEntityMapper payMapper,
                             PayResultEntityMapper payResultEntityMapper) {
        super(dataStoreFactory);
        this.jobThread = jobThread;
        this.threadExecutor = executor;

        this.orderGroupListEntityMapper = orderGroupListEntityMapper;
        this.orderEntityMapper = orderEntityMapper;
        this.orderExpressEntityMapper = orderExpressEntityMapper;
        this.orderCreateEntityMapper = orderCreateEntityMapper;
        this.submitEntityMapper = submitEntityMapper;
        this.payMapper = payMapper;
        this.payResultEntityMapper = payResultEntityMapper;
    }

    @Override
    public Observable<OrderListModel> getOrderList(Listable listable) {
        return getNetDataStore().getOrderList(listable).map(orderGroupListEntityMapper::transformTo);
    }

    @Override
    public Observable<OrderModel> getOrderDetail(String id) {
        // The detail entity wraps the order, so only the inner order is mapped; anything else in
        // the wrapper is dropped.
        return getNetDataStore().getOrderDetail(id).map(entity -> orderEntityMapper.transformTo(entity.getOrder()));
    }

    @Override
    public Observable<Response> cancelOrder(String id) {
        // No mapper is applied here or in receivedOrder; the caller gets the data store's Response
        // as is.
        return getNetDataStore().cancelOrder(id);
    }

    @Override
    public Observable<Response> receivedOrder(String id) {
        return getNetDataStore().receivedOrder(id);
    }

    @Override
    public Observable<OrderExpressModel> getOrderExpress(String id) {
        return getNetDataStore().getOrderExpress(id).map(orderExpressEntityMapper::transformTo);
    }

    @Override
    public Observable<OrderCreateModel> createOrder(OrderEditor orderEditor) {
        return getNetDataStore().createOrder(orderEditor).map(orderCreateEntityMapper::transformTo);
    }

    @Override
    public Observable<OrderSubmitModel> submitOrder(OrderEditor orderEditor) {
        return getNetDataStore().submitOrder(orderEditor).map(submitEntityMapper::transformTo);
    }

    @Override
    public Observable<List<OrderSubmitModel>> submitOrderList(OrderEditor... orderEditorArray) {
        // Each editor is tagged with its array position before any submission starts, so results
        // that arrive in any order can still be written to the matching slot. This mutates the
        // caller's editor objects.
        for (int i = 0; i < orderEditorArray.length; i++) {
            orderEditorArray[i].setIndex(i);
        }

        // Nothing is submitted until the returned Observable is subscribed, and each new
        // subscription starts a fresh round of submissions over the same editors.
        return Observable.create(subscriber -> {
        // Results are stored by editor index and emitted together once every submission has returned
        final OrderSubmitModel[] submitModelGroup = new OrderSubmitModel[orderEditorArray.length];
        // Countdown of outstanding submissions, held in a one-element array so the lambdas can
        // decrement it. With three editors it goes 3, 2, 1, 0, and the list is emitted on the
        // third result. With an empty array nothing is ever submitted, so the subscriber receives
        // neither a list nor completion.
        final int[] submitedIndex = new int[]{orderEditorArray.length};

        Observable.from(orderEditorArray).subscribe(editor -> {
            Observable<OrderSubmitModel> observable = submitOrder(editor);
            // An error from any single submission goes straight to the outer subscriber's onError,
            // while the other submissions already started keep running.
            observable.subscribeOn(Schedulers.from(threadExecutor)).observeOn(jobThread.getScheduler()).subscribe(orderSubmitModel -> {
                // The slot comes from the index set earlier, not from arrival order, so a fast
                // second result cannot overwrite the first editor's entry.
                submitModelGroup[editor.getIndex()] = orderSubmitModel;
                submitedIndex[0]--;

                if (submitedIndex[0] == 0) {
                    // Arrays.asList wraps the filled array, so the list keeps editor order. It is
                    // emitted once, followed by completion.
                    subscriber.onNext(Arrays.asList(submitModelGroup));
                    subscriber.onCompleted();
                }
            }, subscriber::onError);
        }, subscriber::onError);
        });
    }

    @Override
    public Observable<PayObjModel> payOrder(PayEditor editor) {
        // Returns the mapped payment object for the given editor. Payment status is read
        // separately through payResult.
        return getNetDataStore().payOrder(editor).map(payMapper::transformTo);
    }

    @Override
    public Observable<PayResultModel> payResult(String id) {
        return getNetDataStore().payResult(id).map(payResultEntityMapper::transformTo);
    }
}
