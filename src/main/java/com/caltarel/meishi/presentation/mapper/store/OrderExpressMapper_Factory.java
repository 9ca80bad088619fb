/*
 * Supplies OrderExpressMapper objects. get() creates a new OrderExpressMapper with its no-argument
 * constructor, applies the stored MembersInjector to it, and returns it. create wraps that
 * injector in a new factory.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderExpressMapper_Factory implements Factory<OrderExpressMapper> {
  private final MembersInjector<OrderExpressMapper> orderExpressMapperMembersInjector;

  public OrderExpressMapper_Factory(MembersInjector<OrderExpressMapper> orderExpressMapperMembersInjector) {  
    assert orderExpressMapperMembersInjector != null;
    this.orderExpressMapperMembersInjector = orderExpressMapperMembersInjector;
  }

  @Override
  public OrderExpressMapper get() {  
    // A new mapper is built on each call; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(orderExpressMapperMembersInjector, new OrderExpressMapper());
  }

  public static Factory<OrderExpressMapper> create(MembersInjector<OrderExpressMapper> orderExpressMapperMembersInjector) {  
    return new OrderExpressMapper_Factory(orderExpressMapperMembersInjector);
  }
}
