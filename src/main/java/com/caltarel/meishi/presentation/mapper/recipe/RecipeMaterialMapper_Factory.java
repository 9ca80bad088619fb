/*
 * A Dagger Factory for RecipeMaterialMapper. Each get call constructs a new mapper with the
 * no-argument constructor and runs the stored members injector on it before returning it. create
 * wraps the constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipeMaterialMapper_Factory implements Factory<RecipeMaterialMapper> {
  private final MembersInjector<RecipeMaterialMapper> recipeMaterialMapperMembersInjector;

  public RecipeMaterialMapper_Factory(
      MembersInjector<RecipeMaterialMapper> recipeMaterialMapperMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert recipeMaterialMapperMembersInjector != null;
    this.recipeMaterialMapperMembersInjector = recipeMaterialMapperMembersInjector;
  }

  @Override
  public RecipeMaterialMapper get() {
    // injectMembers returns the same new instance after applying the injector to it.
    return MembersInjectors.injectMembers(
        recipeMaterialMapperMembersInjector, new RecipeMaterialMapper());
  }

  public static Factory<RecipeMaterialMapper> create(
      MembersInjector<RecipeMaterialMapper> recipeMaterialMapperMembersInjector) {
    return new RecipeMaterialMapper_Factory(recipeMaterialMapperMembersInjector);
  }
}
