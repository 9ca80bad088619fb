/*
 * Creates OrderPayPresenterImpl instances. get() takes the use case and PayObjMapper from the
 * stored providers and calls the presenter's package-private constructor. It then runs the members
 * injector and returns that instance. The constructor only records its three arguments, and create
 * is a static route to it.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.PayEditor;
import com.caltarel.meishi.domain.entity.store.PayObjModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.PayObjMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPayPresenterImpl_Factory
    implements Factory<OrderPayPresenterImpl> {
  private final MembersInjector<OrderPayPresenterImpl>
      orderPayPresenterImplMembersInjector;

  /**
   * Must deliver the use case that accepts PayEditor input and produces a PayObjModel.
   */
  private final Provider<UseCase<PayEditor, PayObjModel>> useCaseProvider;

  private final Provider<PayObjMapper> mapperProvider;

  public OrderPayPresenterImpl_Factory(
      MembersInjector<OrderPayPresenterImpl> orderPayPresenterImplMembersInjector,
      Provider<UseCase<PayEditor, PayObjModel>> useCaseProvider,
      Provider<PayObjMapper> mapperProvider) {
    // Assertions must be enabled for these checks to take effect. Otherwise nulls are kept
    // silently.
    assert orderPayPresenterImplMembersInjector != null;
    this.orderPayPresenterImplMembersInjector = orderPayPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderPayPresenterImpl get() {
    // A new presenter is returned on every call, never a cached one.
    return MembersInjectors.injectMembers(
        orderPayPresenterImplMembersInjector,
        new OrderPayPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<OrderPayPresenterImpl> create(
      MembersInjector<OrderPayPresenterImpl> orderPayPresenterImplMembersInjector,
      Provider<UseCase<PayEditor, PayObjModel>> useCaseProvider,
      Provider<PayObjMapper> mapperProvider) {
    return new OrderPayPresenterImpl_Factory(
        orderPayPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
