/*
 * Builds MedalMapper instances for the injection framework. Each get call creates a new mapper and
 * passes it through the stored members injector before returning it.
 */
package com.caltarel.meishi.presentation.mapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MedalMapper_Factory implements Factory<MedalMapper> {
  private final MembersInjector<MedalMapper> medalMapperMembersInjector;

  public MedalMapper_Factory(MembersInjector<MedalMapper> medalMapperMembersInjector) {  
    // Runs only when Java assertions are enabled; otherwise a null injector is stored unchecked.
    assert medalMapperMembersInjector != null;
    this.medalMapperMembersInjector = medalMapperMembersInjector;
  }

  @Override
  public MedalMapper get() {  
    return MembersInjectors.injectMembers(
        medalMapperMembersInjector, new MedalMapper());
  }

  public static Factory<MedalMapper> create(MembersInjector<MedalMapper> medalMapperMembersInjector) {  
    return new MedalMapper_Factory(medalMapperMembersInjector);
  }
}
