/*
 * Dagger factory that builds a new OrderCancelPresenterImpl on each get call. The only constructor
 * dependency, the use case, is taken from its provider at that moment, and member injection is
 * applied to the instance before it is returned.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderCancelPresenterImpl_Factory implements Factory<OrderCancelPresenterImpl> {
  private final MembersInjector<OrderCancelPresenterImpl> orderCancelPresenterImplMembersInjector;

  private final Provider<UseCase<String, Response>> useCaseProvider;

  public OrderCancelPresenterImpl_Factory(
      MembersInjector<OrderCancelPresenterImpl> orderCancelPresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    // Assertions catch a null argument only when they are enabled; otherwise get fails when it
    // uses it.
    assert orderCancelPresenterImplMembersInjector != null;
    this.orderCancelPresenterImplMembersInjector = orderCancelPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OrderCancelPresenterImpl get() {
    // Construction comes first, then member injection, which returns the same presenter.
    return MembersInjectors.injectMembers(
        orderCancelPresenterImplMembersInjector,
        new OrderCancelPresenterImpl(useCaseProvider.get()));
  }

  /**
   * Returns a new factory for the given injector and provider, exactly as the constructor would.
   */
  public static Factory<OrderCancelPresenterImpl> create(
      MembersInjector<OrderCancelPresenterImpl> orderCancelPresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    return new OrderCancelPresenterImpl_Factory(
        orderCancelPresenterImplMembersInjector, useCaseProvider);
  }
}
