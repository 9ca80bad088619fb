/*
 * Supplies OrderSubmitListPresenterImpl instances through Dagger's Factory interface. create wraps
 * a members injector and two providers. Each get() call pulls a use case that yields a List of
 * OrderSubmitModel, and a mapper, from those providers. It passes both to the presenter's
 * constructor, then runs the members injector on the new object before returning it.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderSubmitMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class OrderSubmitListPresenterImpl_Factory implements Factory<OrderSubmitListPresenterImpl> {
  /**
   * Applies any field or method injection the presenter declares. It runs after the constructor,
   * so those members are not yet set while the constructor body runs.
   */
  private final MembersInjector<OrderSubmitListPresenterImpl> orderSubmitListPresenterImplMembersInjector;

  private final Provider<UseCase<OrderEditor, List<OrderSubmitModel>>> useCaseProvider;

  private final Provider<OrderSubmitMapper> mapperProvider;

  public OrderSubmitListPresenterImpl_Factory(
      MembersInjector<OrderSubmitListPresenterImpl> orderSubmitListPresenterImplMembersInjector,
      Provider<UseCase<OrderEditor, List<OrderSubmitModel>>> useCaseProvider,
      Provider<OrderSubmitMapper> mapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise each argument is
    // stored as given.
    assert orderSubmitListPresenterImplMembersInjector != null;
    this.orderSubmitListPresenterImplMembersInjector = orderSubmitListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderSubmitListPresenterImpl get() {
    // Every call builds a new presenter and asks both providers again. Whether the use case and
    // mapper are shared between presenters depends on how those providers are bound.
    return MembersInjectors.injectMembers(
        orderSubmitListPresenterImplMembersInjector,
        new OrderSubmitListPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<OrderSubmitListPresenterImpl> create(
      MembersInjector<OrderSubmitListPresenterImpl> orderSubmitListPresenterImplMembersInjector,
      Provider<UseCase<OrderEditor, List<OrderSubmitModel>>> useCaseProvider,
      Provider<OrderSubmitMapper> mapperProvider) {
    return new OrderSubmitListPresenterImpl_Factory(
        orderSubmitListPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
