/*
 * A Dagger Factory for RecipeMaterialPrepareMapper. It stores a members injector and a provider
 * for the RecipeMaterialMapper dependency. Each get call takes a RecipeMaterialMapper from the
 * provider, constructs a new RecipeMaterialPrepareMapper with it and runs the members injector on
 * it before returning it. create wraps the constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeMaterialPrepareMapper_Factory
    implements Factory<RecipeMaterialPrepareMapper> {
  private final MembersInjector<RecipeMaterialPrepareMapper> recipeMaterialPrepareMapperMembersInjector;

  /**
   * Queried once for every mapper built by get.
   */
  private final Provider<RecipeMaterialMapper> mapperProvider;

  public RecipeMaterialPrepareMapper_Factory(
      MembersInjector<RecipeMaterialPrepareMapper> recipeMaterialPrepareMapperMembersInjector,
      Provider<RecipeMaterialMapper> mapperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert recipeMaterialPrepareMapperMembersInjector != null;
    this.recipeMaterialPrepareMapperMembersInjector = recipeMaterialPrepareMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecipeMaterialPrepareMapper get() {
    // A new RecipeMaterialPrepareMapper is constructed on every call.
    return MembersInjectors.injectMembers(
        recipeMaterialPrepareMapperMembersInjector,
        new RecipeMaterialPrepareMapper(mapperProvider.get()));
  }

  public static Factory<RecipeMaterialPrepareMapper> create(
      MembersInjector<RecipeMaterialPrepareMapper> recipeMaterialPrepareMapperMembersInjector,
      Provider<RecipeMaterialMapper> mapperProvider) {
    return new RecipeMaterialPrepareMapper_Factory(
        recipeMaterialPrepareMapperMembersInjector, mapperProvider);
  }
}
