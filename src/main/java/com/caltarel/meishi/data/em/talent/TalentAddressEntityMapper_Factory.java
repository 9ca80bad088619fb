/*
 * Supplies TalentAddressEntityMapper instances. get() calls the package-private no-argument
 * constructor, which this package can reach, and runs the stored members injector on the new
 * object before returning it.
 */
package com.caltarel.meishi.data.em.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalentAddressEntityMapper_Factory implements Factory<TalentAddressEntityMapper> {
  private final MembersInjector<TalentAddressEntityMapper> talentAddressEntityMapperMembersInjector;

  public TalentAddressEntityMapper_Factory(
      MembersInjector<TalentAddressEntityMapper> talentAddressEntityMapperMembersInjector) {
    // This check only takes effect when JVM assertions are enabled; otherwise a null injector is
    // stored as given.
    assert talentAddressEntityMapperMembersInjector != null;
    this.talentAddressEntityMapperMembersInjector = talentAddressEntityMapperMembersInjector;
  }

  @Override
  public TalentAddressEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentAddressEntityMapperMembersInjector, new TalentAddressEntityMapper());
  }

  public static Factory<TalentAddressEntityMapper> create(
      MembersInjector<TalentAddressEntityMapper> talentAddressEntityMapperMembersInjector) {
    return new TalentAddressEntityMapper_Factory(talentAddressEntityMapperMembersInjector);
  }
}
