/*
 * Dependency-injection factory for MainMealsMapper. Each get() creates a new mapper through the
 * no-argument constructor and runs the stored members injector on it before returning it, so
 * nothing is cached here. create is a static shorthand for the constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainMealsMapper_Factory implements Factory<MainMealsMapper> {
  private final MembersInjector<MainMealsMapper> mainMealsMapperMembersInjector;

  public MainMealsMapper_Factory(MembersInjector<MainMealsMapper> mainMealsMapperMembersInjector) {  
    assert mainMealsMapperMembersInjector != null;
    this.mainMealsMapperMembersInjector = mainMealsMapperMembersInjector;
  }

  @Override
  public MainMealsMapper get() {  
    return MembersInjectors.injectMembers(mainMealsMapperMembersInjector, new MainMealsMapper());
  }

  public static Factory<MainMealsMapper> create(MembersInjector<MainMealsMapper> mainMealsMapperMembersInjector) {    return new MainMealsMapper_Factory(mainMealsMapperMembersInjector);
  }
}
