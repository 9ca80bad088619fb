/*
 * Supplies DishEntityMapper instances to Dagger: get() asks the provider for a UserEntityMapper,
 * builds a new DishEntityMapper with it and runs it through the members injector, which hands back
 * the same object. create wraps the constructor for static use.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DishEntityMapper_Factory implements Factory<DishEntityMapper> {
  private final MembersInjector<DishEntityMapper> dishEntityMapperMembersInjector;

  /**
   * Read on every get(), so each dish mapper gets whatever user mapper the provider returns at
   * that call.
   */
  private final Provider<UserEntityMapper> uMapperProvider;

  public DishEntityMapper_Factory(
      MembersInjector<DishEntityMapper> dishEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider) {
    assert dishEntityMapperMembersInjector != null;
    this.dishEntityMapperMembersInjector = dishEntityMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public DishEntityMapper get() {
    return MembersInjectors.injectMembers(
        dishEntityMapperMembersInjector, new DishEntityMapper(uMapperProvider.get()));
  }

  public static Factory<DishEntityMapper> create(
      MembersInjector<DishEntityMapper> dishEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider) {
    return new DishEntityMapper_Factory(dishEntityMapperMembersInjector, uMapperProvider);
  }
}
