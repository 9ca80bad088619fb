/*
 * Dagger factory that builds a new DeliveryAddressQueryPresenterImpl on every get call. The use
 * case and the mapper are pulled from their providers at that moment, so each presenter gets
 * whatever the providers hand out then. Member injection is then applied to the new instance
 * before it is returned.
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

public final class DeliveryAddressQueryPresenterImpl_Factory implements Factory<DeliveryAddressQueryPresenterImpl> {
  private final MembersInjector<DeliveryAddressQueryPresenterImpl> deliveryAddressQueryPresenterImplMembersInjector;

  private final Provider<UseCase<Object, List<DeliveryAddressModel>>> useCaseProvider;

  private final Provider<DeliveryAddressMapper> mapperProvider;

  public DeliveryAddressQueryPresenterImpl_Factory(
      MembersInjector<DeliveryAddressQueryPresenterImpl> 
          deliveryAddressQueryPresenterImplMembersInjector,
      Provider<UseCase<Object, List<DeliveryAddressModel>>> useCaseProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null dependency is
    // stored and fails later, inside get.
    assert deliveryAddressQueryPresenterImplMembersInjector != null;
    this.deliveryAddressQueryPresenterImplMembersInjector =
        deliveryAddressQueryPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeliveryAddressQueryPresenterImpl get() {
    // The constructor runs first and member injection second; injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        deliveryAddressQueryPresenterImplMembersInjector,
        new DeliveryAddressQueryPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Returns a fresh factory on each call; the factory holds nothing but the three references it is
   * given.
   */
  public static Factory<DeliveryAddressQueryPresenterImpl> create(
      MembersInjector<DeliveryAddressQueryPresenterImpl> 
          deliveryAddressQueryPresenterImplMembersInjector,
      Provider<UseCase<Object, List<DeliveryAddressModel>>> useCaseProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    return new DeliveryAddressQueryPresenterImpl_Factory(
        deliveryAddressQueryPresenterImplMembersInjector,
        useCaseProvider,
        mapperProvider);
  }
}
