package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds KitchenQAListMapper objects. get() obtains a KitchenQAMapper from the provider and calls
 * the protected constructor, which is reachable here because both classes share a package. It then
 * runs the members injector on the result before returning it, and create() is a static shortcut
 * to the constructor.
 */
public final class KitchenQAListMapper_Factory implements Factory<KitchenQAListMapper> {
  private final MembersInjector<KitchenQAListMapper> kitchenQAListMapperMembersInjector;

  private final Provider<KitchenQAMapper> listItemMapperProvider;

  public KitchenQAListMapper_Factory(
      MembersInjector<KitchenQAListMapper> kitchenQAListMapperMembersInjector,
      Provider<KitchenQAMapper> listItemMapperProvider) {
    // This check runs only with assertions enabled; a null dependency otherwise fails on the first
    // get().
    assert kitchenQAListMapperMembersInjector != null;
    this.kitchenQAListMapperMembersInjector = kitchenQAListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public KitchenQAListMapper get() {
    // The item mapper is fetched on each call, so whether it is shared depends on the provider.
    return MembersInjectors.injectMembers(
        kitchenQAListMapperMembersInjector,
        new KitchenQAListMapper(listItemMapperProvider.get()));
  }

  public static Factory<KitchenQAListMapper> create(
      MembersInjector<KitchenQAListMapper> kitchenQAListMapperMembersInjector,
      Provider<KitchenQAMapper> listItemMapperProvider) {
    return new KitchenQAListMapper_Factory(kitchenQAListMapperMembersInjector, listItemMapperProvider);
  }
}
