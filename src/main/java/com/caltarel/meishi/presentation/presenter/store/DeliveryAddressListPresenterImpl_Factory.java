/*
 * Dagger Factory for DeliveryAddressListPresenterImpl. Each get() takes a use case from Object to
 * a List of DeliveryAddressModel, plus a mapper, from its providers. It builds the presenter
 * through its package-private constructor and applies the members injector before returning.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.DeliveryAddressMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class DeliveryAddressListPresenterImpl_Factory implements Factory<DeliveryAddressListPresenterImpl> {
  private final MembersInjector<DeliveryAddressListPresenterImpl> deliveryAddressListPresenterImplMembersInjector;

  /**
   * The use case's input type is Object, matching a presenter that calls it with no arguments.
   */
  private final Provider<UseCase<Object, List<DeliveryAddressModel>>> useCaseProvider;

  private final Provider<DeliveryAddressMapper> mapperProvider;

  public DeliveryAddressListPresenterImpl_Factory(
      MembersInjector<DeliveryAddressListPresenterImpl> deliveryAddressListPresenterImplMembersInjector,
      Provider<UseCase<Object, List<DeliveryAddressModel>>> useCaseProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    // Null checks run only with assertions enabled, so a missing provider may pass construction
    // and fail on the first get().
    assert deliveryAddressListPresenterImplMembersInjector != null;
    this.deliveryAddressListPresenterImplMembersInjector = deliveryAddressListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeliveryAddressListPresenterImpl get() {
    return MembersInjectors.injectMembers(
        deliveryAddressListPresenterImplMembersInjector,
        new DeliveryAddressListPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Static form of the constructor; both give a factory that builds a new presenter on each get().
   */
  public static Factory<DeliveryAddressListPresenterImpl> create(
      MembersInjector<DeliveryAddressListPresenterImpl> deliveryAddressListPresenterImplMembersInjector,
      Provider<UseCase<Object, List<DeliveryAddressModel>>> useCaseProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    return new DeliveryAddressListPresenterImpl_Factory(
        deliveryAddressListPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
