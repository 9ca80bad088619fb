/*
 * Dagger factory that supplies GeneralRetrofitNetImpl. Each get() call creates a new instance with
 * the no-argument constructor and then passes it through the stored members injector, so injected
 * fields are filled before the object is handed out.
 */
package com.caltarel.meishi.data.net.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GeneralRetrofitNetImpl_Factory implements Factory<GeneralRetrofitNetImpl> {
  private final MembersInjector<GeneralRetrofitNetImpl> generalRetrofitNetImplMembersInjector;

  public GeneralRetrofitNetImpl_Factory(
      MembersInjector<GeneralRetrofitNetImpl> generalRetrofitNetImplMembersInjector) {    
    // This check runs only when the JVM has assertions enabled. Otherwise a null injector is
    // stored and fails only later, when get() is called.
    assert generalRetrofitNetImplMembersInjector != null;
    
    this.generalRetrofitNetImplMembersInjector = generalRetrofitNetImplMembersInjector;
  }

  @Override
  public GeneralRetrofitNetImpl get() {
    return MembersInjectors.injectMembers(
        generalRetrofitNetImplMembersInjector, new GeneralRetrofitNetImpl());
  }

  public static Factory<GeneralRetrofitNetImpl> create(
      MembersInjector<GeneralRetrofitNetImpl> generalRetrofitNetImplMembersInjector) {    
    return new GeneralRetrofitNetImpl_Factory(generalRetrofitNetImplMembersInjector);
  }
  
}
