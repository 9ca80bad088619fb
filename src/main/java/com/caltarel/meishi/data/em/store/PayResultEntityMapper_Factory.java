/*
 * Supplies PayResultEntityMapper instances for injection. The constructor stores a members
 * injector, and get() builds a new mapper with the no-argument constructor and runs member
 * injection on it before returning it. create() is the static way to build the factory.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayResultEntityMapper_Factory implements Factory<PayResultEntityMapper> {
  private final MembersInjector<PayResultEntityMapper> payResultEntityMapperMembersInjector;

  public PayResultEntityMapper_Factory(
      MembersInjector<PayResultEntityMapper> payResultEntityMapperMembersInjector) {
    // This check is a Java assert, so it runs only when assertions are enabled; otherwise a null
    // injector is stored as is.
    assert payResultEntityMapperMembersInjector != null;
    this.payResultEntityMapperMembersInjector = payResultEntityMapperMembersInjector;
  }

  @Override
  public PayResultEntityMapper get() {
    return MembersInjectors.injectMembers(
        payResultEntityMapperMembersInjector, new PayResultEntityMapper());
  }

  public static Factory<PayResultEntityMapper> create(
      MembersInjector<PayResultEntityMapper> payResultEntityMapperMembersInjector) {
    return new PayResultEntityMapper_Factory(payResultEntityMapperMembersInjector);
  }
}
