/*
 * Builds KitchenQAListEntityMapper instances for Dagger. get() obtains a KitchenQAEntityMapper
 * from the provider, constructs the list mapper with it, and runs the members injector on the new
 * object. The injector and the provider are set once, in the constructor or through create().
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KitchenQAListEntityMapper_Factory implements Factory<KitchenQAListEntityMapper> {
  private final MembersInjector<KitchenQAListEntityMapper> kitchenQAListEntityMapperMembersInjector;

  private final Provider<KitchenQAEntityMapper> listItemMapperProvider;

  public KitchenQAListEntityMapper_Factory(
      MembersInjector<KitchenQAListEntityMapper> kitchenQAListEntityMapperMembersInjector,
      Provider<KitchenQAEntityMapper> listItemMapperProvider) {
    // The asserts catch null arguments only when assertions are enabled.
    assert kitchenQAListEntityMapperMembersInjector != null;
    this.kitchenQAListEntityMapperMembersInjector = kitchenQAListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public KitchenQAListEntityMapper get() {
    // No caching here: every call builds a fresh list mapper around a newly provided item mapper.
    return MembersInjectors.injectMembers(
        kitchenQAListEntityMapperMembersInjector,
        new KitchenQAListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<KitchenQAListEntityMapper> create(
      MembersInjector<KitchenQAListEntityMapper> kitchenQAListEntityMapperMembersInjector,
      Provider<KitchenQAEntityMapper> listItemMapperProvider) {
    return new KitchenQAListEntityMapper_Factory(
        kitchenQAListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
