/*
 * Dagger factory that constructs a new HistorySearchSharedPreference on each get and runs the
 * members injector on it before returning it. The class's static getInstance is not used here.
 */
package com.caltarel.meishi.data.cache.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistorySearchSharedPreference_Factory implements Factory<HistorySearchSharedPreference> {
  private final MembersInjector<HistorySearchSharedPreference> historySearchSharedPreferenceMembersInjector;

  public HistorySearchSharedPreference_Factory(
      MembersInjector<HistorySearchSharedPreference> historySearchSharedPreferenceMembersInjector) {  
    assert historySearchSharedPreferenceMembersInjector != null;
    this.historySearchSharedPreferenceMembersInjector = historySearchSharedPreferenceMembersInjector;
  }

  @Override
  public HistorySearchSharedPreference get() {  
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(historySearchSharedPreferenceMembersInjector, new HistorySearchSharedPreference());
  }

  public static Factory<HistorySearchSharedPreference> create(
      MembersInjector<HistorySearchSharedPreference> historySearchSharedPreferenceMembersInjector) {  
    return new HistorySearchSharedPreference_Factory(historySearchSharedPreferenceMembersInjector);
  }
}
