/*
 * Supplies StoreTabMapper objects to the injection graph. Each get call creates a fresh mapper
 * with the no-argument constructor and runs the members injector on it first.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StoreTabMapper_Factory implements Factory<StoreTabMapper> {
  private final MembersInjector<StoreTabMapper> storeTabMapperMembersInjector;

  public StoreTabMapper_Factory(MembersInjector<StoreTabMapper> storeTabMapperMembersInjector) {  
    // Checked only with assertions enabled. Without them, a null injector is stored and fails at
    // the first get.
    assert storeTabMapperMembersInjector != null;
    this.storeTabMapperMembersInjector = storeTabMapperMembersInjector;
  }

  @Override
  public StoreTabMapper get() {  
    return MembersInjectors.injectMembers(
        storeTabMapperMembersInjector, new StoreTabMapper());
  }

  public static Factory<StoreTabMapper> create(MembersInjector<StoreTabMapper> storeTabMapperMembersInjector) {      return new StoreTabMapper_Factory(storeTabMapperMembersInjector);
  }
}
