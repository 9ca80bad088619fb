package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds DishPageListMapper objects. get() asks the DishMapper provider for an item mapper, passes
 * it to the constructor, then runs the stored members injector over the new object and returns it.
 * Both collaborators are fixed when the factory is built, and create() is a static shortcut for
 * the constructor.
 */
public final class DishPageListMapper_Factory implements Factory<DishPageListMapper> {
  private final MembersInjector<DishPageListMapper> dishPageListMapperMembersInjector;

  private final Provider<DishMapper> listItemMapperProvider;

  public DishPageListMapper_Factory(
      MembersInjector<DishPageListMapper> dishPageListMapperMembersInjector,
      Provider<DishMapper> listItemMapperProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null shows up later, inside get().
    assert dishPageListMapperMembersInjector != null;
    this.dishPageListMapperMembersInjector = dishPageListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public DishPageListMapper get() {
    // The provider is asked again on every call, so whether item mappers are shared between
    // results depends on how that provider is bound.
    return MembersInjectors.injectMembers(
        dishPageListMapperMembersInjector,
        new DishPageListMapper(listItemMapperProvider.get()));
  }

  public static Factory<DishPageListMapper> create(
      MembersInjector<DishPageListMapper> dishPageListMapperMembersInjector,
      Provider<DishMapper> listItemMapperProvider) {
    return new DishPageListMapper_Factory(dishPageListMapperMembersInjector, listItemMapperProvider);
  }
}
