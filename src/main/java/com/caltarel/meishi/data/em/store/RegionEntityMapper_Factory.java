/*
 * Supplies RegionEntityMapper instances for injection. get() creates a new mapper through its
 * no-argument constructor and passes it through the stored members injector before returning it.
 * create() wraps the injector in a new factory.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegionEntityMapper_Factory implements Factory<RegionEntityMapper> {
  private final MembersInjector<RegionEntityMapper> regionEntityMapperMembersInjector;

  public RegionEntityMapper_Factory(
      MembersInjector<RegionEntityMapper> regionEntityMapperMembersInjector) {
    assert regionEntityMapperMembersInjector != null;
    this.regionEntityMapperMembersInjector = regionEntityMapperMembersInjector;
  }

  @Override
  public RegionEntityMapper get() {
    // No instance is cached here, so every get() call returns a distinct mapper.
    return MembersInjectors.injectMembers(
        regionEntityMapperMembersInjector, new RegionEntityMapper());
  }

  public static Factory<RegionEntityMapper> create(
      MembersInjector<RegionEntityMapper> regionEntityMapperMembersInjector) {
    return new RegionEntityMapper_Factory(regionEntityMapperMembersInjector);
  }
}
