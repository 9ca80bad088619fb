/*
 * Dagger factory for GeneralEntityMapper. get() calls the no-argument constructor and then applies
 * the members injector, so each call yields a new mapper. create() wraps the constructor for
 * wiring code.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GeneralEntityMapper_Factory implements Factory<GeneralEntityMapper> {
  private final MembersInjector<GeneralEntityMapper> generalEntityMapperMembersInjector;

  public GeneralEntityMapper_Factory(
      MembersInjector<GeneralEntityMapper> generalEntityMapperMembersInjector) {
    assert generalEntityMapperMembersInjector != null;
    this.generalEntityMapperMembersInjector = generalEntityMapperMembersInjector;
  }

  @Override
  public GeneralEntityMapper get() {
    // injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        generalEntityMapperMembersInjector, new GeneralEntityMapper());
  }

  public static Factory<GeneralEntityMapper> create(
      MembersInjector<GeneralEntityMapper> generalEntityMapperMembersInjector) {
    return new GeneralEntityMapper_Factory(generalEntityMapperMembersInjector);
  }
}
