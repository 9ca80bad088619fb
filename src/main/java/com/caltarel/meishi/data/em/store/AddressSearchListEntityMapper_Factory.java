/*
 * Dagger factory for AddressSearchListEntityMapper, which needs an AddressSearchEntityMapper. It
 * holds a members injector plus a provider for that item mapper. get() asks the provider for the
 * item mapper, constructs the list mapper with it, then runs member injection on the result.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressSearchListEntityMapper_Factory
    implements Factory<AddressSearchListEntityMapper> {
  private final MembersInjector<AddressSearchListEntityMapper>
      addressSearchListEntityMapperMembersInjector;
  /**
   * Resolved lazily in get(), not in the constructor, so whether each list mapper gets a shared or
   * a new item mapper depends on how the provider is scoped.
   */
  private final Provider<AddressSearchEntityMapper> listItemMapperProvider;

  public AddressSearchListEntityMapper_Factory(
      MembersInjector<AddressSearchListEntityMapper> addressSearchListEntityMapperMembersInjector,
      Provider<AddressSearchEntityMapper> listItemMapperProvider) {
    assert addressSearchListEntityMapperMembersInjector != null;
    this.addressSearchListEntityMapperMembersInjector =
        addressSearchListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public AddressSearchListEntityMapper get() {
    return MembersInjectors.injectMembers(
        addressSearchListEntityMapperMembersInjector,
        new AddressSearchListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<AddressSearchListEntityMapper> create(
      MembersInjector<AddressSearchListEntityMapper> addressSearchListEntityMapperMembersInjector,
      Provider<AddressSearchEntityMapper> listItemMapperProvider) {
    return new AddressSearchListEntityMapper_Factory(
        addressSearchListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
