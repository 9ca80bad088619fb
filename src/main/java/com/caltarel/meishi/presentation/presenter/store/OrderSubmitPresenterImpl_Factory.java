/*
 * Builds OrderSubmitPresenterImpl objects for Dagger. The factory keeps a members injector plus
 * providers for the single-result order-submit use case and the mapper. Each get() draws fresh
 * values from both providers, constructs the presenter with them, and injects its members before
 * returning it; create is a static shortcut to the constructor.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderSubmitMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderSubmitPresenterImpl_Factory implements Factory<OrderSubmitPresenterImpl> {
  /**
   * Performs field and method injection on each presenter after it has been constructed.
   */
  private final MembersInjector<OrderSubmitPresenterImpl> orderSubmitPresenterImplMembersInjector;

  private final Provider<UseCase<OrderEditor, OrderSubmitModel>> useCaseProvider;

  private final Provider<OrderSubmitMapper> mapperProvider;

  public OrderSubmitPresenterImpl_Factory(
      MembersInjector<OrderSubmitPresenterImpl> orderSubmitPresenterImplMembersInjector,
      Provider<UseCase<OrderEditor, OrderSubmitModel>> useCaseProvider,
      Provider<OrderSubmitMapper> mapperProvider) {
    // Checked only when assertions are enabled at run time; with assertions off a null provider is
    // stored unchanged.
    assert orderSubmitPresenterImplMembersInjector != null;
    this.orderSubmitPresenterImplMembersInjector = orderSubmitPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderSubmitPresenterImpl get() {
    // A new presenter on every call. The use case and mapper come from the providers at this
    // moment, so any scoping of them is decided by their bindings, not here.
    return MembersInjectors.injectMembers(
        orderSubmitPresenterImplMembersInjector,
        new OrderSubmitPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Same contract as the constructor: all three arguments are expected to be non-null.
   */
  public static Factory<OrderSubmitPresenterImpl> create(
      MembersInjector<OrderSubmitPresenterImpl> orderSubmitPresenterImplMembersInjector,
      Provider<UseCase<OrderEditor, OrderSubmitModel>> useCaseProvider,
      Provider<OrderSubmitMapper> mapperProvider) {
    return new OrderSubmitPresenterImpl_Factory(
        orderSubmitPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
