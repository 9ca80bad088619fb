/*
 * Dependency-injection factory for JumpObjectMapper. Each get() builds a new mapper with the
 * no-argument constructor and runs the stored members injector on it before returning it, so no
 * instance is cached here. create is a static shorthand for the constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JumpObjectMapper_Factory implements Factory<JumpObjectMapper> {
  private final MembersInjector<JumpObjectMapper> jumpObjectMapperMembersInjector;

  public JumpObjectMapper_Factory(MembersInjector<JumpObjectMapper> jumpObjectMapperMembersInjector) {  
    assert jumpObjectMapperMembersInjector != null;
    this.jumpObjectMapperMembersInjector = jumpObjectMapperMembersInjector;
  }

  @Override
  public JumpObjectMapper get() {  
    return MembersInjectors.injectMembers(jumpObjectMapperMembersInjector, new JumpObjectMapper());
  }

  public static Factory<JumpObjectMapper> create(MembersInjector<JumpObjectMapper> jumpObjectMapperMembersInjector) {    return new JumpObjectMapper_Factory(jumpObjectMapperMembersInjector);
  }
}
