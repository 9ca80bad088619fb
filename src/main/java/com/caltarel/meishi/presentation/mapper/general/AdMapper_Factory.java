/*
 * Dagger factory that creates a new AdMapper on every get() and runs its members injector over it
 * before returning it.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdMapper_Factory implements Factory<AdMapper> {
  private final MembersInjector<AdMapper> adMapperMembersInjector;

  public AdMapper_Factory(MembersInjector<AdMapper> adMapperMembersInjector) {
    assert adMapperMembersInjector != null;
    this.adMapperMembersInjector = adMapperMembersInjector;
  }

  @Override
  public AdMapper get() {
    // Nothing is cached here: two get() calls yield two distinct AdMapper objects unless a scoping
    // wrapper sits around this factory.
    return MembersInjectors.injectMembers(adMapperMembersInjector, new AdMapper());
  }

  public static Factory<AdMapper> create(MembersInjector<AdMapper> adMapperMembersInjector) {
    return new AdMapper_Factory(adMapperMembersInjector);
  }
}
