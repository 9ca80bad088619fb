/*
 * Dagger factory that builds a DRecommendListMapper on each get() around a DRecommendMapper drawn
 * from its provider, then applies the members injector. The static create method wraps the
 * constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DRecommendListMapper_Factory implements Factory<DRecommendListMapper> {
  private final MembersInjector<DRecommendListMapper> dRecommendListMapperMembersInjector;

  private final Provider<DRecommendMapper> listItemMapperProvider;

  /**
   * Stores the injector and the item-mapper provider; the null asserts apply only when assertions
   * are enabled.
   */
  public DRecommendListMapper_Factory(
      MembersInjector<DRecommendListMapper> dRecommendListMapperMembersInjector,
      Provider<DRecommendMapper> listItemMapperProvider) {
    assert dRecommendListMapperMembersInjector != null;
    this.dRecommendListMapperMembersInjector = dRecommendListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public DRecommendListMapper get() {
    // Calling the protected constructor works because this factory shares the mapper's package.
    // Each call may receive a different item mapper if its provider is unscoped.
    return MembersInjectors.injectMembers(
        dRecommendListMapperMembersInjector,
        new DRecommendListMapper(listItemMapperProvider.get()));
  }

  public static Factory<DRecommendListMapper> create(
      MembersInjector<DRecommendListMapper> dRecommendListMapperMembersInjector,
      Provider<DRecommendMapper> listItemMapperProvider) {
    return new DRecommendListMapper_Factory(
        dRecommendListMapperMembersInjector, listItemMapperProvider);
  }
}
