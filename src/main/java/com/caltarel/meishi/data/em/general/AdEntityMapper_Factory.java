/*
 * Creates AdEntityMapper for injection: it calls the no-argument constructor and then runs the
 * members injector, so member injection happens after construction.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdEntityMapper_Factory implements Factory<AdEntityMapper> {
  private final MembersInjector<AdEntityMapper> adEntityMapperMembersInjector;

  public AdEntityMapper_Factory(MembersInjector<AdEntityMapper> adEntityMapperMembersInjector) {
    assert adEntityMapperMembersInjector != null;
    this.adEntityMapperMembersInjector = adEntityMapperMembersInjector;
  }

  @Override
  public AdEntityMapper get() {
    // injectMembers injects into the new mapper and returns that same instance, so each get gives
    // a fresh, injected mapper.
    return MembersInjectors.injectMembers(adEntityMapperMembersInjector, new AdEntityMapper());
  }

  public static Factory<AdEntityMapper> create(
      MembersInjector<AdEntityMapper> adEntityMapperMembersInjector) {
    return new AdEntityMapper_Factory(adEntityMapperMembersInjector);
  }
}
