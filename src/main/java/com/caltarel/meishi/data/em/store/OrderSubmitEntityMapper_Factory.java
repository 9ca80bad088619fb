/*
 * Supplies OrderSubmitEntityMapper instances. Each get() constructs one with the no-argument
 * constructor, runs the stored members injector on it and returns the injected object. create()
 * wraps a members injector in a new factory. The constructor's assert rejects null only when
 * assertions are enabled.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderSubmitEntityMapper_Factory implements Factory<OrderSubmitEntityMapper> {
  private final MembersInjector<OrderSubmitEntityMapper> orderSubmitEntityMapperMembersInjector;

  public OrderSubmitEntityMapper_Factory(
      MembersInjector<OrderSubmitEntityMapper> orderSubmitEntityMapperMembersInjector) {
    assert orderSubmitEntityMapperMembersInjector != null;
    this.orderSubmitEntityMapperMembersInjector = orderSubmitEntityMapperMembersInjector;
  }

  @Override
  public OrderSubmitEntityMapper get() {
    return MembersInjectors.injectMembers(
        orderSubmitEntityMapperMembersInjector, new OrderSubmitEntityMapper());
  }

  public static Factory<OrderSubmitEntityMapper> create(
      MembersInjector<OrderSubmitEntityMapper> orderSubmitEntityMapperMembersInjector) {
    return new OrderSubmitEntityMapper_Factory(orderSubmitEntityMapperMembersInjector);
  }
}
