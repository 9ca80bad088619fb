/*
 * Gives Dagger a way to build TalentApplyResultMapper instances. Each get() calls the no-argument
 * constructor, runs the members injector on the new mapper, and returns it.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalentApplyResultMapper_Factory implements Factory<TalentApplyResultMapper> {
  private final MembersInjector<TalentApplyResultMapper> talentApplyResultMapperMembersInjector;
  
  public TalentApplyResultMapper_Factory(MembersInjector<TalentApplyResultMapper> talentApplyResultMapperMembersInjector) {  
    assert talentApplyResultMapperMembersInjector != null;
    this.talentApplyResultMapperMembersInjector = talentApplyResultMapperMembersInjector;
  }

  @Override
  public TalentApplyResultMapper get() {  
    // A new mapper object results from each call, so nothing is cached here.
    return MembersInjectors.injectMembers(talentApplyResultMapperMembersInjector, new TalentApplyResultMapper());
  }

  public static Factory<TalentApplyResultMapper> create(MembersInjector<TalentApplyResultMapper> talentApplyResultMapperMembersInjector) {    return new TalentApplyResultMapper_Factory(talentApplyResultMapperMembersInjector);
  }
}
