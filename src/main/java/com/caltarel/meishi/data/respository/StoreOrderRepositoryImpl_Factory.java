/*
 * Builds StoreOrderRepositoryImpl objects for Dagger from a MembersInjector plus one Provider per
 * constructor argument: the StoreDataStoreFactory, a PostExecutionThread, a ThreadExecutor and
 * seven entity mappers. Each get() draws one value from every provider, calls the constructor,
 * then passes the new repository through the injector. A ThreadExecutor reaches the repository
 * twice, first as the third constructor argument and then through whatever the injector sets. The
 * class keeps only final providers, so repeated get() calls each build a separate repository.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.store.OrderCreateEntityMapper;
import com.caltarel.meishi.data.em.store.OrderEntityMapper;
import com.caltarel.meishi.data.em.store.OrderExpressEntityMapper;
import com.caltarel.meishi.data.em.store.OrderListEntityMapper;
import com.caltarel.meishi.data.em.store.OrderSubmitEntityMapper;
import com.caltarel.meishi.data.em.store.PayObjEntityMapper;
import com.caltarel.meishi.data.em.store.PayResultEntityMapper;
import com.caltarel.meishi.data.store.store.StoreDataStoreFactory;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreOrderRepositoryImpl_Factory implements Factory<StoreOrderRepositoryImpl> {

  /**
   * Applied to every repository get() creates, after its constructor has returned.
   */
  private final MembersInjector<StoreOrderRepositoryImpl> storeOrderRepositoryImplMembersInjector;

  private final Provider<StoreDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<PostExecutionThread> jobThreadProvider;

  private final Provider<ThreadExecutor> executorProvider;

  /**
   * The seven mapper providers follow the constructor's parameter order. Every argument type here
   * is distinct, so a reordering on either side fails to compile rather than silently swapping two
   * values.
   */
  private final Provider<OrderListEntityMapper> orderListEntityMapperProvider;

  private final Provider<OrderEntityMapper> orderEntityMapperProvider;

  private final Provider<OrderExpressEntityMapper> orderExpressEntityMapperProvider;

  private final Provider<OrderCreateEntityMapper> orderCreateEntityMapperProvider;

  private final Provider<OrderSubmitEntityMapper> orderSubmitEntityMapperProvider;

  private final Provider<PayObjEntityMapper> payObjEntityMapperProvider;

  private final Provider<PayResultEntityMapper> payResultEntityMapperProvider;

  public StoreOrderRepositoryImpl_Factory(
      MembersInjector<StoreOrderRepositoryImpl> storeOrderRepositoryImplMembersInjector,
      Provider<StoreDataStoreFactory> dataStoreFactoryProvider,
      Provider<PostExecutionThread> jobThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<OrderListEntityMapper> orderListEntityMapperProvider,
      Provider<OrderEntityMapper> orderEntityMapperProvider,
      Provider<OrderExpressEntityMapper> orderExpressEntityMapperProvider,
      Provider<OrderCreateEntityMapper> orderCreateEntityMapperProvider,
      Provider<OrderSubmitEntityMapper> orderSubmitEntityMapperProvider,
      Provider<PayObjEntityMapper> payObjEntityMapperProvider,
      Provider<PayResultEntityMapper> payResultEntityMapperProvider) {
    // These assert checks run only when the JVM has assertions enabled. With them off, a null
    // provider is stored as is and fails with a NullPointerException only when get() calls it.
    assert storeOrderRepositoryImplMembersInjector != null;
    this.storeOrderRepositoryImplMembersInjector = storeOrderRepositoryImplMembersInjector;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert jobThreadProvider != null;
    this.jobThreadProvider = jobThreadProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert orderListEntityMapperProvider != null;
    this.orderListEntityMapperProvider = orderListEntityMapperProvider;
    assert orderEntityMapperProvider != null;
    this.orderEntityMapperProvider = orderEntityMapperProvider;
    assert orderExpressEntityMapperProvider != null;
    this.orderExpressEntityMapperProvider = orderExpressEntityMapperProvider;
    assert orderCreateEntityMapperProvider != null;
    this.orderCreateEntityMapperProvider = orderCreateEntityMapperProvider;
    assert orderSubmitEntityMapperProvider != null;
    this.orderSubmitEntityMapperProvider = orderSubmitEntityMapperProvider;
    assert payObjEntityMapperProvider != null;
    this.payObjEntityMapperProvider = payObjEntityMapperProvider;
    assert payResultEntityMapperProvider != null;
    this.payResultEntityMapperProvider = payResultEntityMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order, each
   * exactly once per call. If one throws, the constructor never runs and the injector is never
   * applied. Whether two repositories share a mapper depends only on how that provider is bound.
   */
  @Override
  public StoreOrderRepositoryImpl get() {
    // The constructor runs first, member injection (the thread executor) second.
    return MembersInjectors.injectMembers(
        storeOrderRepositoryImplMembersInjector,
        new StoreOrderRepositoryImpl(
            dataStoreFactoryProvider.get(),
            jobThreadProvider.get(),
            executorProvider.get(),
            orderListEntityMapperProvider.get(),
            orderEntityMapperProvider.get(),
            orderExpressEntityMapperProvider.get(),
            orderCreateEntityMapperProvider.get(),
            orderSubmitEntityMapperProvider.get(),
            payObjEntityMapperProvider.get(),
            payResultEntityMapperProvider.get()));
  }

  /**
   * Behaves the same as calling the constructor. The arguments pass through in identical order and
   * meet the same assertions.
   */
  public static Factory<StoreOrderRepositoryImpl> create(
      MembersInjector<StoreOrderRepositoryImpl> storeOrderRepositoryImplMembersInjector,
      Provider<StoreDataStoreFactory> dataStoreFactoryProvider,
      Provider<PostExecutionThread> jobThreadProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<OrderListEntityMapper> orderListEntityMapperProvider,
      Provider<OrderEntityMapper> orderEntityMapperProvider,
      Provider<OrderExpressEntityMapper> orderExpressEntityMapperProvider,
      Provider<OrderCreateEntityMapper> orderCreateEntityMapperProvider,
      Provider<OrderSubmitEntityMapper> orderSubmitEntityMapperProvider,
      Provider<PayObjEntityMapper> payObjEntityMapperProvider,
      Provider<PayResultEntityMapper> payResultEntityMapperProvider) {
    return new StoreOrderRepositoryImpl_Factory(
        storeOrderRepositoryImplMembersInjector,
        dataStoreFactoryProvider,
        jobThreadProvider,
        executorProvider,
        orderListEntityMapperProvider,
        orderEntityMapperProvider,
        orderExpressEntityMapperProvider,
        orderCreateEntityMapperProvider,
        orderSubmitEntityMapperProvider,
        payObjEntityMapperProvider,
        payResultEntityMapperProvider);
  }
}
