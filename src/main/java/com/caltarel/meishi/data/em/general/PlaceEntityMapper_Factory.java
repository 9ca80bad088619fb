/*
 * Supplies PlaceEntityMapper instances: get() calls the no-argument constructor, runs the members
 * injector on the new object and returns it. No instance is held, so each call returns a different
 * mapper.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlaceEntityMapper_Factory implements Factory<PlaceEntityMapper> {
  private final MembersInjector<PlaceEntityMapper> placeEntityMapperMembersInjector;

  public PlaceEntityMapper_Factory(
      MembersInjector<PlaceEntityMapper> placeEntityMapperMembersInjector) {
    // This is checked only when assertions are enabled, so otherwise a null injector is stored
    // unchecked.
    assert placeEntityMapperMembersInjector != null;
    this.placeEntityMapperMembersInjector = placeEntityMapperMembersInjector;
  }

  @Override
  public PlaceEntityMapper get() {
    return MembersInjectors.injectMembers(
        placeEntityMapperMembersInjector, new PlaceEntityMapper());
  }

  public static Factory<PlaceEntityMapper> create(
      MembersInjector<PlaceEntityMapper> placeEntityMapperMembersInjector) {
    return new PlaceEntityMapper_Factory(placeEntityMapperMembersInjector);
  }
}
