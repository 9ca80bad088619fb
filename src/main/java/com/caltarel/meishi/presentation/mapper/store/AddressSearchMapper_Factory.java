/*
 * Creates AddressSearchMapper instances for Dagger by calling its no-argument constructor and then
 * running the stored members injector over each new object.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressSearchMapper_Factory
    implements Factory<AddressSearchMapper> {
  private final MembersInjector<AddressSearchMapper> addressSearchMapperMembersInjector;

  public AddressSearchMapper_Factory(
      MembersInjector<AddressSearchMapper> addressSearchMapperMembersInjector) {  
    // This null check runs only when JVM assertions are enabled.
    assert addressSearchMapperMembersInjector != null;
    this.addressSearchMapperMembersInjector = addressSearchMapperMembersInjector;
  }

  @Override
  public AddressSearchMapper get() {  
    // Nothing is cached here, so every get() returns a new mapper.
    return MembersInjectors.injectMembers(
        addressSearchMapperMembersInjector, new AddressSearchMapper());
  }

  public static Factory<AddressSearchMapper> create(
      MembersInjector<AddressSearchMapper> addressSearchMapperMembersInjector) {  
    return new AddressSearchMapper_Factory(addressSearchMapperMembersInjector);
  }
}
