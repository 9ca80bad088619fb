/*
 * Supplies DRecommendListEntityMapper instances. get() takes an item mapper from the provider,
 * builds the list mapper with it, and runs the members injector on the result before returning it.
 * Each call to get() creates a new list mapper.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DRecommendListEntityMapper_Factory
    implements Factory<DRecommendListEntityMapper> {
  private final MembersInjector<DRecommendListEntityMapper>
      dRecommendListEntityMapperMembersInjector;

  /**
   * Asked for a fresh value each time get() runs; whether that value is shared depends on the
   * provider's own scope.
   */
  private final Provider<DRecommendEntityMapper> listItemMapperProvider;

  public DRecommendListEntityMapper_Factory(
      MembersInjector<DRecommendListEntityMapper> dRecommendListEntityMapperMembersInjector,
      Provider<DRecommendEntityMapper> listItemMapperProvider) {
    // These null checks act only when assertions are enabled at runtime.
    assert dRecommendListEntityMapperMembersInjector != null;
    this.dRecommendListEntityMapperMembersInjector = dRecommendListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public DRecommendListEntityMapper get() {
    // Constructor injection happens first, then members injection runs on the finished object.
    return MembersInjectors.injectMembers(
        dRecommendListEntityMapperMembersInjector,
        new DRecommendListEntityMapper(listItemMapperProvider.get()));
  }

  /**
   * Forwards both arguments to the constructor without any other work.
   */
  public static Factory<DRecommendListEntityMapper> create(
      MembersInjector<DRecommendListEntityMapper> dRecommendListEntityMapperMembersInjector,
      Provider<DRecommendEntityMapper> listItemMapperProvider) {
    return new DRecommendListEntityMapper_Factory(
        dRecommendListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
