/*
 * Supplies PlaceMapper objects to the injection graph. PlaceMapper's constructor is
 * package-private, so only code in this package can call it. Each get returns a new mapper after
 * members injection.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlaceMapper_Factory implements Factory<PlaceMapper> {
  private final MembersInjector<PlaceMapper> placeMapperMembersInjector;

  public PlaceMapper_Factory(MembersInjector<PlaceMapper> placeMapperMembersInjector) {  
    // Checked only when assertions are enabled. Without them, a null injector is kept and get
    // fails later.
    assert placeMapperMembersInjector != null;
    this.placeMapperMembersInjector = placeMapperMembersInjector;
  }

  @Override
  public PlaceMapper get() {  
    return MembersInjectors.injectMembers(
        placeMapperMembersInjector, new PlaceMapper());
  }

  public static Factory<PlaceMapper> create(MembersInjector<PlaceMapper> placeMapperMembersInjector) {      return new PlaceMapper_Factory(placeMapperMembersInjector);
  }
}
