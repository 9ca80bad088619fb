/*
 * Builds RecipeMaterialPrepareEntityMapper instances for Dagger. get() takes a
 * RecipeMaterialEntityMapper from its provider and passes it to the mapper's constructor. It then
 * runs the members injector over the new object and returns that object. Both collaborators are
 * fixed at construction, and create() is a static shortcut for the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeMaterialPrepareEntityMapper_Factory implements Factory<RecipeMaterialPrepareEntityMapper> {
  private final MembersInjector<RecipeMaterialPrepareEntityMapper>
      recipeMaterialPrepareEntityMapperMembersInjector;

  private final Provider<RecipeMaterialEntityMapper> mapperProvider;

  public RecipeMaterialPrepareEntityMapper_Factory(
      MembersInjector<RecipeMaterialPrepareEntityMapper>
          recipeMaterialPrepareEntityMapperMembersInjector,
      Provider<RecipeMaterialEntityMapper> mapperProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them, a null
    // argument is stored and fails later in get().
    assert recipeMaterialPrepareEntityMapperMembersInjector != null;
    this.recipeMaterialPrepareEntityMapperMembersInjector =
        recipeMaterialPrepareEntityMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecipeMaterialPrepareEntityMapper get() {
    // The provider is asked for its mapper on every call, so each get() builds a new instance
    // before member injection.
    return MembersInjectors.injectMembers(
        recipeMaterialPrepareEntityMapperMembersInjector,
        new RecipeMaterialPrepareEntityMapper(mapperProvider.get()));
  }

  public static Factory<RecipeMaterialPrepareEntityMapper> create(
      MembersInjector<RecipeMaterialPrepareEntityMapper>
          recipeMaterialPrepareEntityMapperMembersInjector,
      Provider<RecipeMaterialEntityMapper> mapperProvider) {
    return new RecipeMaterialPrepareEntityMapper_Factory(
        recipeMaterialPrepareEntityMapperMembersInjector, mapperProvider);
  }
}
