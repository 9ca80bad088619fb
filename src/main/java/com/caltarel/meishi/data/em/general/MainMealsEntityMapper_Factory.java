/*
 * Creates MainMealsEntityMapper for Dagger. get() calls the package-private constructor, which
 * this same-package class can reach, and returns the instance after the stored members injector
 * has processed it.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainMealsEntityMapper_Factory
    implements Factory<MainMealsEntityMapper> {
  private final MembersInjector<MainMealsEntityMapper> mainMealsEntityMapperMembersInjector;

  public MainMealsEntityMapper_Factory(
      MembersInjector<MainMealsEntityMapper> mainMealsEntityMapperMembersInjector) {
    // Checked only when assertions are enabled.
    assert mainMealsEntityMapperMembersInjector != null;
    this.mainMealsEntityMapperMembersInjector = mainMealsEntityMapperMembersInjector;
  }

  @Override
  public MainMealsEntityMapper get() {
    return MembersInjectors.injectMembers(
        mainMealsEntityMapperMembersInjector, new MainMealsEntityMapper());
  }

  public static Factory<MainMealsEntityMapper> create(
      MembersInjector<MainMealsEntityMapper> mainMealsEntityMapperMembersInjector) {
    return new MainMealsEntityMapper_Factory(mainMealsEntityMapperMembersInjector);
  }
}
