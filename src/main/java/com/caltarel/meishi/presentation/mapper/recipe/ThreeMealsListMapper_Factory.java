/*
 * Creates ThreeMealsListMapper instances for Dagger. get() pulls a ThreeMealsMapper from its
 * provider, passes it to the constructor and then applies the members injector to the new object;
 * create() is a static shortcut to the constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThreeMealsListMapper_Factory implements Factory<ThreeMealsListMapper> {
  private final MembersInjector<ThreeMealsListMapper> threeMealsListMapperMembersInjector;

  private final Provider<ThreeMealsMapper> listItemMapperProvider;

  public ThreeMealsListMapper_Factory(
      MembersInjector<ThreeMealsListMapper> threeMealsListMapperMembersInjector,
      Provider<ThreeMealsMapper> listItemMapperProvider) {  
    // These checks take effect only with JVM assertions enabled; without them, null arguments are
    // stored unchecked.
    assert threeMealsListMapperMembersInjector != null;
    this.threeMealsListMapperMembersInjector = threeMealsListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public ThreeMealsListMapper get() {  
    // The provider is queried on each get(), so whether item mappers are shared depends on how
    // that provider is scoped.
    return MembersInjectors.injectMembers(
        threeMealsListMapperMembersInjector,
        new ThreeMealsListMapper(listItemMapperProvider.get()));
  }

  public static Factory<ThreeMealsListMapper> create(
      MembersInjector<ThreeMealsListMapper> threeMealsListMapperMembersInjector,
      Provider<ThreeMealsMapper> listItemMapperProvider) {  
    return new ThreeMealsListMapper_Factory(
        threeMealsListMapperMembersInjector, listItemMapperProvider);
  }
}
