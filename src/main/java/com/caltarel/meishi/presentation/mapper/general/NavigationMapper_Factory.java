/*
 * Builds NavigationMapper objects for dependency injection. Each call to get constructs a new
 * mapper with its no-argument constructor and runs it through the stored members injector before
 * returning it.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NavigationMapper_Factory implements Factory<NavigationMapper> {
  private final MembersInjector<NavigationMapper> navigationMapperMembersInjector;

  public NavigationMapper_Factory(MembersInjector<NavigationMapper> navigationMapperMembersInjector) {  
    // This assert only fires when the JVM runs with assertions enabled. Otherwise a null injector
    // is stored unchecked and fails later, inside get.
    assert navigationMapperMembersInjector != null;
    this.navigationMapperMembersInjector = navigationMapperMembersInjector;
  }

  @Override
  public NavigationMapper get() {  
    return MembersInjectors.injectMembers(
        navigationMapperMembersInjector, new NavigationMapper());
  }

  public static Factory<NavigationMapper> create(MembersInjector<NavigationMapper> navigationMapperMembersInjector) {      return new NavigationMapper_Factory(navigationMapperMembersInjector);
  }
}
