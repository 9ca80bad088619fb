/*
 * Builds OrderCreatePresenterImpl objects for Dagger. The constructor stores one members injector
 * and two providers. Each get() asks the providers for a use case and an OrderCreateMapper, and
 * passes both to the presenter's two-argument constructor. It then runs the injector on the new
 * object and returns it. create is a static shorthand for the constructor that returns the Factory
 * interface type.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.OrderCreateModel;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderCreateMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderCreatePresenterImpl_Factory
    implements Factory<OrderCreatePresenterImpl> {
  private final MembersInjector<OrderCreatePresenterImpl>
      orderCreatePresenterImplMembersInjector;

  /**
   * Supplies the use case that turns an OrderEditor into an OrderCreateModel. It is queried once
   * for every presenter that get() builds.
   */
  private final Provider<UseCase<OrderEditor, OrderCreateModel>> useCaseProvider;

  private final Provider<OrderCreateMapper> mapperProvider;

  public OrderCreatePresenterImpl_Factory(
      MembersInjector<OrderCreatePresenterImpl>
          orderCreatePresenterImplMembersInjector,
      Provider<UseCase<OrderEditor, OrderCreateModel>> useCaseProvider,
      Provider<OrderCreateMapper> mapperProvider) {
    // These null checks only run when the JVM has assertions enabled. Without them, a null
    // provider is stored and fails later, at the first get().
    assert orderCreatePresenterImplMembersInjector != null;
    this.orderCreatePresenterImplMembersInjector =
        orderCreatePresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderCreatePresenterImpl get() {
    return MembersInjectors.injectMembers(
        orderCreatePresenterImplMembersInjector,
        new OrderCreatePresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<OrderCreatePresenterImpl> create(
      MembersInjector<OrderCreatePresenterImpl>
          orderCreatePresenterImplMembersInjector,
      Provider<UseCase<OrderEditor, OrderCreateModel>> useCaseProvider,
      Provider<OrderCreateMapper> mapperProvider) {
    return new OrderCreatePresenterImpl_Factory(
        orderCreatePresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
