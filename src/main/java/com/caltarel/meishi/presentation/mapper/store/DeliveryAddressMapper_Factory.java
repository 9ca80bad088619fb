/*
 * Supplies DeliveryAddressMapper instances for Dagger. Each get() calls the package-private
 * no-argument constructor and then applies the stored members injector to the result.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeliveryAddressMapper_Factory
    implements Factory<DeliveryAddressMapper> {
  private final MembersInjector<DeliveryAddressMapper> deliveryAddressMapperMembersInjector;

  public DeliveryAddressMapper_Factory(
      MembersInjector<DeliveryAddressMapper> deliveryAddressMapperMembersInjector) {  
    // This is checked for null only when the JVM runs with assertions enabled.
    assert deliveryAddressMapperMembersInjector != null;
    this.deliveryAddressMapperMembersInjector = deliveryAddressMapperMembersInjector;
  }

  @Override
  public DeliveryAddressMapper get() {  
    // Nothing is cached, so repeated get() calls return distinct mappers.
    return MembersInjectors.injectMembers(
        deliveryAddressMapperMembersInjector, new DeliveryAddressMapper());
  }

  public static Factory<DeliveryAddressMapper> create(
      MembersInjector<DeliveryAddressMapper> deliveryAddressMapperMembersInjector) {  
    return new DeliveryAddressMapper_Factory(deliveryAddressMapperMembersInjector);
  }
}
