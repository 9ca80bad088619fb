/*
 * Creates TalentApplyResultEntityMapper objects on demand. It holds only a members injector, and
 * each get() builds a new mapper with the public no-argument constructor. It then passes the
 * mapper through injectMembers, which returns the same instance after injection.
 */
package com.caltarel.meishi.data.em.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalentApplyResultEntityMapper_Factory implements Factory<TalentApplyResultEntityMapper> {
  private final MembersInjector<TalentApplyResultEntityMapper> talentApplyResultEntityMapperMembersInjector;

  public TalentApplyResultEntityMapper_Factory(
      MembersInjector<TalentApplyResultEntityMapper> talentApplyResultEntityMapperMembersInjector) {
    // The null check is an assert, so it only has an effect when JVM assertions are enabled.
    assert talentApplyResultEntityMapperMembersInjector != null;
    this.talentApplyResultEntityMapperMembersInjector = talentApplyResultEntityMapperMembersInjector;
  }

  @Override
  public TalentApplyResultEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentApplyResultEntityMapperMembersInjector, new TalentApplyResultEntityMapper());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<TalentApplyResultEntityMapper> create(
      MembersInjector<TalentApplyResultEntityMapper> talentApplyResultEntityMapperMembersInjector) {
    return new TalentApplyResultEntityMapper_Factory(
        talentApplyResultEntityMapperMembersInjector);
  }
}
