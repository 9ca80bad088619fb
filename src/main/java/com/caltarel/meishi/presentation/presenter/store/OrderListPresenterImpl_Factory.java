/*
 * Builds OrderListPresenterImpl objects. The factory holds a members injector, a provider for the
 * store order-list use case and a provider for OrderListMapper. get() draws one value from each
 * provider and calls the presenter's package-private constructor, which works because the factory
 * lives in the same package. It then injects members and returns the presenter. create forwards
 * its three arguments to the constructor unchanged.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListPresenterImpl_Factory
    implements Factory<OrderListPresenterImpl> {
  private final MembersInjector<OrderListPresenterImpl>
      orderListPresenterImplMembersInjector;

  private final Provider<UseCase<Listable, OrderListModel>> useCaseProvider;

  /**
   * Supplies the mapper that the presenter passes on to LoadingPageListPresenter.
   */
  private final Provider<OrderListMapper> pageListMapperProvider;

  public OrderListPresenterImpl_Factory(
      MembersInjector<OrderListPresenterImpl>
          orderListPresenterImplMembersInjector,
      Provider<UseCase<Listable, OrderListModel>> useCaseProvider,
      Provider<OrderListMapper> pageListMapperProvider) {
    // Only enforced under enabled assertions. A null provider otherwise causes a
    // NullPointerException in get().
    assert orderListPresenterImplMembersInjector != null;
    this.orderListPresenterImplMembersInjector =
        orderListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public OrderListPresenterImpl get() {
    // Each call constructs a new presenter, and the providers are consulted afresh every time.
    return MembersInjectors.injectMembers(
        orderListPresenterImplMembersInjector,
        new OrderListPresenterImpl(
            useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<OrderListPresenterImpl> create(
      MembersInjector<OrderListPresenterImpl>
          orderListPresenterImplMembersInjector,
      Provider<UseCase<Listable, OrderListModel>> useCaseProvider,
      Provider<OrderListMapper> pageListMapperProvider) {
    return new OrderListPresenterImpl_Factory(
        orderListPresenterImplMembersInjector,
        useCaseProvider,
        pageListMapperProvider);
  }
}
