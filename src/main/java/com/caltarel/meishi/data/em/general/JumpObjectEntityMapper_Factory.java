/*
 * Dagger factory that creates a JumpObjectEntityMapper through its no-argument constructor and
 * then runs member injection on it. Each get() call produces a new mapper, and the static create
 * method builds the factory from the members injector.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JumpObjectEntityMapper_Factory
    implements Factory<JumpObjectEntityMapper> {
  private final MembersInjector<JumpObjectEntityMapper> jumpObjectEntityMapperMembersInjector;

  public JumpObjectEntityMapper_Factory(
      MembersInjector<JumpObjectEntityMapper> jumpObjectEntityMapperMembersInjector) {
    // This guard applies only when assertions are enabled.
    assert jumpObjectEntityMapperMembersInjector != null;
    this.jumpObjectEntityMapperMembersInjector = jumpObjectEntityMapperMembersInjector;
  }

  @Override
  public JumpObjectEntityMapper get() {
    return MembersInjectors.injectMembers(
        jumpObjectEntityMapperMembersInjector, new JumpObjectEntityMapper());
  }

  public static Factory<JumpObjectEntityMapper> create(
      MembersInjector<JumpObjectEntityMapper> jumpObjectEntityMapperMembersInjector) {
    return new JumpObjectEntityMapper_Factory(jumpObjectEntityMapperMembersInjector);
  }
}
