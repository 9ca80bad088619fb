/*
 * Builds JumpEntityMapper for Dagger with the public no-argument constructor, then applies the
 * stored members injector so injected members are set before the mapper is returned. The static
 * create method is how the factory is obtained.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JumpEntityMapper_Factory
    implements Factory<JumpEntityMapper> {
  private final MembersInjector<JumpEntityMapper> jumpEntityMapperMembersInjector;

  public JumpEntityMapper_Factory(
      MembersInjector<JumpEntityMapper> jumpEntityMapperMembersInjector) {
    // This assert is checked only when assertions are on.
    assert jumpEntityMapperMembersInjector != null;
    this.jumpEntityMapperMembersInjector = jumpEntityMapperMembersInjector;
  }

  @Override
  public JumpEntityMapper get() {
    return MembersInjectors.injectMembers(
        jumpEntityMapperMembersInjector, new JumpEntityMapper());
  }

  public static Factory<JumpEntityMapper> create(
      MembersInjector<JumpEntityMapper> jumpEntityMapperMembersInjector) {
    return new JumpEntityMapper_Factory(jumpEntityMapperMembersInjector);
  }
}
