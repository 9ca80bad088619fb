/*
 * Dagger factory for DeliveryAddressEntityMapper, which has no constructor dependencies: get()
 * creates a new mapper and applies the stored members injector to it before returning it.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeliveryAddressEntityMapper_Factory
    implements Factory<DeliveryAddressEntityMapper> {
  private final MembersInjector<DeliveryAddressEntityMapper>
      deliveryAddressEntityMapperMembersInjector;

  public DeliveryAddressEntityMapper_Factory(
      MembersInjector<DeliveryAddressEntityMapper> deliveryAddressEntityMapperMembersInjector) {
    assert deliveryAddressEntityMapperMembersInjector != null;
    this.deliveryAddressEntityMapperMembersInjector =
        deliveryAddressEntityMapperMembersInjector;
  }

  @Override
  public DeliveryAddressEntityMapper get() {
    return MembersInjectors.injectMembers(
        deliveryAddressEntityMapperMembersInjector, new DeliveryAddressEntityMapper());
  }

  /**
   * Static creator wrapping the constructor; the injector must be non-null, though only an enabled
   * assert checks it.
   */
  public static Factory<DeliveryAddressEntityMapper> create(
      MembersInjector<DeliveryAddressEntityMapper> deliveryAddressEntityMapperMembersInjector) {
    return new DeliveryAddressEntityMapper_Factory(deliveryAddressEntityMapperMembersInjector);
  }
}
