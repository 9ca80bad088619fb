/*
 * Creates OrderReceiverPresenterImpl instances. Unlike the other factories here, it needs only a
 * members injector and one use-case provider, because the presenter's constructor takes no mapper.
 * get() constructs the presenter from the provider's value, runs the members injector on it and
 * returns it. create calls the two-argument constructor.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderReceiverPresenterImpl_Factory
    implements Factory<OrderReceiverPresenterImpl> {
  private final MembersInjector<OrderReceiverPresenterImpl>
      orderReceiverPresenterImplMembersInjector;

  /**
   * Provides the UseCase<String, Response> that the presenter runs with an order id.
   */
  private final Provider<UseCase<String, Response>> useCaseProvider;

  public OrderReceiverPresenterImpl_Factory(
      MembersInjector<OrderReceiverPresenterImpl>
          orderReceiverPresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    // Checked only when assertions are enabled.
    assert orderReceiverPresenterImplMembersInjector != null;
    this.orderReceiverPresenterImplMembersInjector =
        orderReceiverPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OrderReceiverPresenterImpl get() {
    // A new presenter is created on every call, so each gets its own stored-order field.
    return MembersInjectors.injectMembers(
        orderReceiverPresenterImplMembersInjector,
        new OrderReceiverPresenterImpl(useCaseProvider.get()));
  }

  public static Factory<OrderReceiverPresenterImpl> create(
      MembersInjector<OrderReceiverPresenterImpl>
          orderReceiverPresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    return new OrderReceiverPresenterImpl_Factory(
        orderReceiverPresenterImplMembersInjector, useCaseProvider);
  }
}
