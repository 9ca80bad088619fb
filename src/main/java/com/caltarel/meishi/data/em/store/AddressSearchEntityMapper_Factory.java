/*
 * Supplies AddressSearchEntityMapper instances to Dagger: each get() call constructs a new mapper
 * through its package-private constructor and runs the stored members injector on it before
 * returning it.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressSearchEntityMapper_Factory implements Factory<AddressSearchEntityMapper> {
  private final MembersInjector<AddressSearchEntityMapper> addressSearchEntityMapperMembersInjector;

  public AddressSearchEntityMapper_Factory(
      MembersInjector<AddressSearchEntityMapper> addressSearchEntityMapperMembersInjector) {
    // This assert only fires when JVM assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert addressSearchEntityMapperMembersInjector != null;
    this.addressSearchEntityMapperMembersInjector = addressSearchEntityMapperMembersInjector;
  }

  @Override
  public AddressSearchEntityMapper get() {
    return MembersInjectors.injectMembers(
        addressSearchEntityMapperMembersInjector, new AddressSearchEntityMapper());
  }

  public static Factory<AddressSearchEntityMapper> create(
      MembersInjector<AddressSearchEntityMapper> addressSearchEntityMapperMembersInjector) {
    return new AddressSearchEntityMapper_Factory(addressSearchEntityMapperMembersInjector);
  }
}
