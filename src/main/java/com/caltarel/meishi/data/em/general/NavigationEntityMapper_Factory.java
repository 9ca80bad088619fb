/*
 * Supplies NavigationEntityMapper instances: get() calls its public no-argument constructor,
 * passes the result through the members injector and returns that same object. A new mapper is
 * built on each call.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NavigationEntityMapper_Factory implements Factory<NavigationEntityMapper> {
  private final MembersInjector<NavigationEntityMapper> navigationEntityMapperMembersInjector;

  public NavigationEntityMapper_Factory(
      MembersInjector<NavigationEntityMapper> navigationEntityMapperMembersInjector) {
    // This assert is active only when assertions are enabled, so otherwise a null injector is
    // stored unchecked.
    assert navigationEntityMapperMembersInjector != null;
    this.navigationEntityMapperMembersInjector = navigationEntityMapperMembersInjector;
  }

  @Override
  public NavigationEntityMapper get() {
    return MembersInjectors.injectMembers(
        navigationEntityMapperMembersInjector, new NavigationEntityMapper());
  }

  public static Factory<NavigationEntityMapper> create(
      MembersInjector<NavigationEntityMapper> navigationEntityMapperMembersInjector) {
    return new NavigationEntityMapper_Factory(navigationEntityMapperMembersInjector);
  }
}
