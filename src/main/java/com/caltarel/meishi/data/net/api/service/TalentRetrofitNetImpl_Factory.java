/*
 * Dagger factory for TalentRetrofitNetImpl: get() constructs a new instance on every call, applies
 * the stored members injector to it and returns it.
 */
package com.caltarel.meishi.data.net.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalentRetrofitNetImpl_Factory implements Factory<TalentRetrofitNetImpl> {
  private final MembersInjector<TalentRetrofitNetImpl> talentRetrofitNetImplMembersInjector;

  public TalentRetrofitNetImpl_Factory(
      MembersInjector<TalentRetrofitNetImpl> talentRetrofitNetImplMembersInjector) {  
    // This check runs only when the JVM has assertions enabled, so without them a null injector is
    // stored as given.
    assert talentRetrofitNetImplMembersInjector != null;
    this.talentRetrofitNetImplMembersInjector = talentRetrofitNetImplMembersInjector;
  }

  @Override
  public TalentRetrofitNetImpl get() {  
    // injectMembers returns the instance it was passed, now with its members injected.
    return MembersInjectors.injectMembers(
        talentRetrofitNetImplMembersInjector, new TalentRetrofitNetImpl());
  }

  public static Factory<TalentRetrofitNetImpl> create(
      MembersInjector<TalentRetrofitNetImpl> talentRetrofitNetImplMembersInjector) {  
    return new TalentRetrofitNetImpl_Factory(talentRetrofitNetImplMembersInjector);
  }
}
