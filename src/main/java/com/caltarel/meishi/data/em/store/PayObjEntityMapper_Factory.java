/*
 * Provides PayObjEntityMapper instances. Each get() creates one through the package-private
 * no-argument constructor and passes it through the stored members injector, which returns it
 * injected. create() is the static way to build this factory. The constructor's assert checks for
 * a null injector only when assertions are enabled.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayObjEntityMapper_Factory implements Factory<PayObjEntityMapper> {
  private final MembersInjector<PayObjEntityMapper> payObjEntityMapperMembersInjector;

  public PayObjEntityMapper_Factory(
      MembersInjector<PayObjEntityMapper> payObjEntityMapperMembersInjector) {
    assert payObjEntityMapperMembersInjector != null;
    this.payObjEntityMapperMembersInjector = payObjEntityMapperMembersInjector;
  }

  @Override
  public PayObjEntityMapper get() {
    return MembersInjectors.injectMembers(
        payObjEntityMapperMembersInjector, new PayObjEntityMapper());
  }

  public static Factory<PayObjEntityMapper> create(
      MembersInjector<PayObjEntityMapper> payObjEntityMapperMembersInjector) {
    return new PayObjEntityMapper_Factory(payObjEntityMapperMembersInjector);
  }
}
