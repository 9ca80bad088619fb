/*
 * Produces OrderExpressPresenterImpl instances. The constructor keeps a members injector plus
 * providers for the use case and the OrderExpressMapper. Each get() pulls one value from each
 * provider, constructs the presenter, and then injects its members. The same instance is returned.
 * The static create method simply calls the constructor.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.OrderExpressModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderExpressMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderExpressPresenterImpl_Factory
    implements Factory<OrderExpressPresenterImpl> {
  private final MembersInjector<OrderExpressPresenterImpl>
      orderExpressPresenterImplMembersInjector;

  /**
   * Provides the UseCase<String, OrderExpressModel> passed as the presenter's first constructor
   * argument.
   */
  private final Provider<UseCase<String, OrderExpressModel>> useCaseProvider;

  private final Provider<OrderExpressMapper> mapperProvider;

  public OrderExpressPresenterImpl_Factory(
      MembersInjector<OrderExpressPresenterImpl>
          orderExpressPresenterImplMembersInjector,
      Provider<UseCase<String, OrderExpressModel>> useCaseProvider,
      Provider<OrderExpressMapper> mapperProvider) {
    // These checks are active only with assertions enabled. Otherwise a null slips through until
    // get() dereferences it.
    assert orderExpressPresenterImplMembersInjector != null;
    this.orderExpressPresenterImplMembersInjector =
        orderExpressPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderExpressPresenterImpl get() {
    // The constructor runs before member injection, so the presenter's constructor cannot rely on
    // any injected fields or methods.
    return MembersInjectors.injectMembers(
        orderExpressPresenterImplMembersInjector,
        new OrderExpressPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<OrderExpressPresenterImpl> create(
      MembersInjector<OrderExpressPresenterImpl>
          orderExpressPresenterImplMembersInjector,
      Provider<UseCase<String, OrderExpressModel>> useCaseProvider,
      Provider<OrderExpressMapper> mapperProvider) {
    return new OrderExpressPresenterImpl_Factory(
        orderExpressPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
