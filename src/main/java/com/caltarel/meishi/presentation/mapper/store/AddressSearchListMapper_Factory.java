/*
 * Produces AddressSearchListMapper instances for Dagger. get() obtains an AddressSearchMapper from
 * the provider and passes it to the package-private constructor, which is reachable because the
 * factory shares the package. It then applies the members injector before returning; create()
 * wraps the constructor.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressSearchListMapper_Factory implements Factory<AddressSearchListMapper> {
  private final MembersInjector<AddressSearchListMapper> addressSearchListMapperMembersInjector;

  private final Provider<AddressSearchMapper> listItemMapperProvider;

  public AddressSearchListMapper_Factory(
      MembersInjector<AddressSearchListMapper> addressSearchListMapperMembersInjector,
      Provider<AddressSearchMapper> listItemMapperProvider) {  
    // These null checks fire only when JVM assertions are enabled; otherwise null arguments are
    // kept as given.
    assert addressSearchListMapperMembersInjector != null;
    this.addressSearchListMapperMembersInjector = addressSearchListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public AddressSearchListMapper get() {  
    // Each call builds a new list mapper and asks the provider again for its item mapper.
    return MembersInjectors.injectMembers(
        addressSearchListMapperMembersInjector,
        new AddressSearchListMapper(listItemMapperProvider.get()));
  }

  public static Factory<AddressSearchListMapper> create(
      MembersInjector<AddressSearchListMapper> addressSearchListMapperMembersInjector,
      Provider<AddressSearchMapper> listItemMapperProvider) {  
    return new AddressSearchListMapper_Factory(
        addressSearchListMapperMembersInjector, listItemMapperProvider);
  }
}
