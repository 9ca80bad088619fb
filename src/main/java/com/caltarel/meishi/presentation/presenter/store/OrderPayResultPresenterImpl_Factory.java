/*
 * Builds OrderPayResultPresenterImpl objects. It holds a members injector and providers for the
 * use case and PayResultMapper. Each get() constructs a presenter from freshly requested provider
 * values, injects its members and returns it. create is a static form of the constructor typed as
 * Factory.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.PayResultModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.PayResultMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPayResultPresenterImpl_Factory
    implements Factory<OrderPayResultPresenterImpl> {
  private final MembersInjector<OrderPayResultPresenterImpl>
      orderPayResultPresenterImplMembersInjector;

  /**
   * Yields the use case given to the presenter's constructor, asked for once per get().
   */
  private final Provider<UseCase<String, PayResultModel>> useCaseProvider;

  private final Provider<PayResultMapper> mapperProvider;

  public OrderPayResultPresenterImpl_Factory(
      MembersInjector<OrderPayResultPresenterImpl>
          orderPayResultPresenterImplMembersInjector,
      Provider<UseCase<String, PayResultModel>> useCaseProvider,
      Provider<PayResultMapper> mapperProvider) {
    // These asserts do nothing without assertions enabled, so a null argument can be stored here
    // and only fail in get().
    assert orderPayResultPresenterImplMembersInjector != null;
    this.orderPayResultPresenterImplMembersInjector =
        orderPayResultPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderPayResultPresenterImpl get() {
    // The presenter's constructor is package-private, which works because this factory shares its
    // package.
    return MembersInjectors.injectMembers(
        orderPayResultPresenterImplMembersInjector,
        new OrderPayResultPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<OrderPayResultPresenterImpl> create(
      MembersInjector<OrderPayResultPresenterImpl>
          orderPayResultPresenterImplMembersInjector,
      Provider<UseCase<String, PayResultModel>> useCaseProvider,
      Provider<PayResultMapper> mapperProvider) {
    return new OrderPayResultPresenterImpl_Factory(
        orderPayResultPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
