/*
 * Hands out new ShareMapper objects for injection. Each get constructs one and runs the members
 * injector on it before returning.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShareMapper_Factory implements Factory<ShareMapper> {
  private final MembersInjector<ShareMapper> shareMapperMembersInjector;

  public ShareMapper_Factory(MembersInjector<ShareMapper> shareMapperMembersInjector) {  
    // Active only when assertions are enabled. Otherwise a null injector is kept until get uses
    // it.
    assert shareMapperMembersInjector != null;
    this.shareMapperMembersInjector = shareMapperMembersInjector;
  }

  @Override
  public ShareMapper get() {  
    return MembersInjectors.injectMembers(
        shareMapperMembersInjector, new ShareMapper());
  }

  public static Factory<ShareMapper> create(MembersInjector<ShareMapper> shareMapperMembersInjector) {      return new ShareMapper_Factory(shareMapperMembersInjector);
  }
}
