/*
 * Dagger factory that builds a DynamicListEntityMapper. get() asks the provider for a
 * DynamicEntityMapper, passes it to the mapper's constructor, then runs the members injector on
 * the new object and returns it. create() is a static shortcut for the constructor, so wiring code
 * can obtain the factory without calling new.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicListEntityMapper_Factory implements Factory<DynamicListEntityMapper> {
  private final MembersInjector<DynamicListEntityMapper> dynamicListEntityMapperMembersInjector;

  private final Provider<DynamicEntityMapper> listItemMapperProvider;

  public DynamicListEntityMapper_Factory(
      MembersInjector<DynamicListEntityMapper> dynamicListEntityMapperMembersInjector,
      Provider<DynamicEntityMapper> listItemMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert dynamicListEntityMapperMembersInjector != null;
    this.dynamicListEntityMapperMembersInjector = dynamicListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public DynamicListEntityMapper get() {
    // A new mapper is built on every call, with a fresh lookup through the provider; this factory
    // keeps no instance between calls.
    return MembersInjectors.injectMembers(
        dynamicListEntityMapperMembersInjector,
        new DynamicListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<DynamicListEntityMapper> create(
      MembersInjector<DynamicListEntityMapper> dynamicListEntityMapperMembersInjector,
      Provider<DynamicEntityMapper> listItemMapperProvider) {
    return new DynamicListEntityMapper_Factory(
        dynamicListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
