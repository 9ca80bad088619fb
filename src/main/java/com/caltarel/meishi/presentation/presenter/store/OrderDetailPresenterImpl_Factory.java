/*
 * Creates OrderDetailPresenterImpl objects. Each get() takes a use case and an OrderMapper from
 * the stored providers and constructs the presenter with them. It then runs the members injector
 * on that instance and returns the same object. create wraps the constructor for callers that want
 * the Factory type.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenterImpl_Factory
    implements Factory<OrderDetailPresenterImpl> {
  private final MembersInjector<OrderDetailPresenterImpl>
      orderDetailPresenterImplMembersInjector;

  /**
   * Must yield the UseCase<String, OrderModel> that the presenter's constructor expects. It is
   * asked again on every get().
   */
  private final Provider<UseCase<String, OrderModel>> useCaseProvider;

  private final Provider<OrderMapper> mapperProvider;

  public OrderDetailPresenterImpl_Factory(
      MembersInjector<OrderDetailPresenterImpl>
          orderDetailPresenterImplMembersInjector,
      Provider<UseCase<String, OrderModel>> useCaseProvider,
      Provider<OrderMapper> mapperProvider) {
    // The asserts check nothing unless assertions are enabled, so in a normal run a null argument
    // is stored as it is.
    assert orderDetailPresenterImplMembersInjector != null;
    this.orderDetailPresenterImplMembersInjector =
        orderDetailPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderDetailPresenterImpl get() {
    // Every call builds a new presenter. Whether presenters share a use case or mapper depends on
    // what the providers hand back.
    return MembersInjectors.injectMembers(
        orderDetailPresenterImplMembersInjector,
        new OrderDetailPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<OrderDetailPresenterImpl> create(
      MembersInjector<OrderDetailPresenterImpl>
          orderDetailPresenterImplMembersInjector,
      Provider<UseCase<String, OrderModel>> useCaseProvider,
      Provider<OrderMapper> mapperProvider) {
    return new OrderDetailPresenterImpl_Factory(
        orderDetailPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
