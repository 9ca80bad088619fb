/*
 * Supplies TalentAddressMapper instances to Dagger. Each get() builds a new mapper with its
 * no-argument constructor and then runs the members injector on it before returning it.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalentAddressMapper_Factory implements Factory<TalentAddressMapper> {
  private final MembersInjector<TalentAddressMapper> talentAddressMapperMembersInjector;
  
  public TalentAddressMapper_Factory(MembersInjector<TalentAddressMapper> talentAddressMapperMembersInjector) {  
    assert talentAddressMapperMembersInjector != null;
    this.talentAddressMapperMembersInjector = talentAddressMapperMembersInjector;
  }

  @Override
  public TalentAddressMapper get() {  
    // A new mapper is built on every call, so no instance is shared through this factory.
    return MembersInjectors.injectMembers(talentAddressMapperMembersInjector, new TalentAddressMapper());
  }

  public static Factory<TalentAddressMapper> create(MembersInjector<TalentAddressMapper> talentAddressMapperMembersInjector) {    return new TalentAddressMapper_Factory(talentAddressMapperMembersInjector);
  }
}
