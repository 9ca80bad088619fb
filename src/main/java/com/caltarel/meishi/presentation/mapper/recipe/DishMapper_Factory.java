/*
 * Provides DishMapper instances: get() pulls a UserMapper from its provider, passes it to the
 * public constructor, then applies the members injector and returns that object. The factory
 * stores both inputs at construction and asks the provider again on each get(). create is a static
 * wrapper around the constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DishMapper_Factory implements Factory<DishMapper> {
  private final MembersInjector<DishMapper> dishMapperMembersInjector;

  private final Provider<UserMapper> uMapperProvider;

  public DishMapper_Factory(
      MembersInjector<DishMapper> dishMapperMembersInjector, Provider<UserMapper> uMapperProvider) {
    assert dishMapperMembersInjector != null;
    this.dishMapperMembersInjector = dishMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public DishMapper get() {
    return MembersInjectors.injectMembers(
        dishMapperMembersInjector, new DishMapper(uMapperProvider.get()));
  }

  public static Factory<DishMapper> create(
      MembersInjector<DishMapper> dishMapperMembersInjector, Provider<UserMapper> uMapperProvider) {
    return new DishMapper_Factory(dishMapperMembersInjector, uMapperProvider);
  }
}
