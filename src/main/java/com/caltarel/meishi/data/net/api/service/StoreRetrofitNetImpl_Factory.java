/*
 * Dagger factory for StoreRetrofitNetImpl: get() builds a fresh instance with the package-private
 * constructor, applies the stored members injector to it and returns it.
 */
package com.caltarel.meishi.data.net.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StoreRetrofitNetImpl_Factory implements Factory<StoreRetrofitNetImpl> {
  private final MembersInjector<StoreRetrofitNetImpl> storeRetrofitNetImplMembersInjector;

  public StoreRetrofitNetImpl_Factory(MembersInjector<StoreRetrofitNetImpl> storeRetrofitNetImplMembersInjector) {  
    // This check runs only when the JVM has assertions enabled.
    assert storeRetrofitNetImplMembersInjector != null;
    this.storeRetrofitNetImplMembersInjector = storeRetrofitNetImplMembersInjector;
  }

  @Override
  public StoreRetrofitNetImpl get() {  
    // injectMembers hands back the same instance it was given, now injected.
    return MembersInjectors.injectMembers(storeRetrofitNetImplMembersInjector, new StoreRetrofitNetImpl());
  }

  public static Factory<StoreRetrofitNetImpl> create(MembersInjector<StoreRetrofitNetImpl> storeRetrofitNetImplMembersInjector) {  
    return new StoreRetrofitNetImpl_Factory(storeRetrofitNetImplMembersInjector);
  }
}
