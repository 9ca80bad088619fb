/*
 * Dependency-injection factory for MainMealsListMapper that keeps a members injector and a
 * RecipeMapper provider. Each get() asks the provider for a RecipeMapper, passes it to the
 * package-private constructor and runs the members injector on the new instance, so every call
 * yields a fresh mapper.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainMealsListMapper_Factory implements Factory<MainMealsListMapper> {
  private final MembersInjector<MainMealsListMapper> mainMealsListMapperMembersInjector;
  private final Provider<RecipeMapper> mapperProvider;

  public MainMealsListMapper_Factory(MembersInjector<MainMealsListMapper> mainMealsListMapperMembersInjector, Provider<RecipeMapper> mapperProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails on the first get().
    assert mainMealsListMapperMembersInjector != null;
    this.mainMealsListMapperMembersInjector = mainMealsListMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainMealsListMapper get() {  
    return MembersInjectors.injectMembers(mainMealsListMapperMembersInjector, new MainMealsListMapper(mapperProvider.get()));
  }

  public static Factory<MainMealsListMapper> create(MembersInjector<MainMealsListMapper> mainMealsListMapperMembersInjector, Provider<RecipeMapper> mapperProvider) {    return new MainMealsListMapper_Factory(mainMealsListMapperMembersInjector, mapperProvider);
  }
}
