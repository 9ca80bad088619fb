/*
 * Creates UserRetrofitNetImpl on request: get() calls the empty constructor, runs the stored
 * members injector on the new object and returns that same object.
 */
package com.caltarel.meishi.data.net.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserRetrofitNetImpl_Factory implements Factory<UserRetrofitNetImpl> {
  private final MembersInjector<UserRetrofitNetImpl> userRetrofitNetImplMembersInjector;

  public UserRetrofitNetImpl_Factory(
      MembersInjector<UserRetrofitNetImpl> userRetrofitNetImplMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored and the first
    // get() fails with NullPointerException.
    assert userRetrofitNetImplMembersInjector != null;
    this.userRetrofitNetImplMembersInjector = userRetrofitNetImplMembersInjector;
  }

  @Override
  public UserRetrofitNetImpl get() {
    return MembersInjectors.injectMembers(
        userRetrofitNetImplMembersInjector, new UserRetrofitNetImpl());
  }

  public static Factory<UserRetrofitNetImpl> create(
      MembersInjector<UserRetrofitNetImpl> userRetrofitNetImplMembersInjector) {
    return new UserRetrofitNetImpl_Factory(userRetrofitNetImplMembersInjector);
  }
}
