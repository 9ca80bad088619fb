/*
 * Dagger factory for the nested OrderMapper.ExpressMapper, which has no dependencies. Every get()
 * constructs a new mapper and passes it through the members injector, which performs any member
 * injection and returns that same instance.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderMapper_ExpressMapper_Factory implements Factory<OrderMapper.ExpressMapper> {
  private final MembersInjector<OrderMapper.ExpressMapper> expressMapperMembersInjector;

  public OrderMapper_ExpressMapper_Factory(MembersInjector<OrderMapper.ExpressMapper> expressMapperMembersInjector) {  
    // Checked only when Java assertions are enabled.
    assert expressMapperMembersInjector != null;
    this.expressMapperMembersInjector = expressMapperMembersInjector;
  }

  @Override
  public OrderMapper.ExpressMapper get() {  
    return MembersInjectors.injectMembers(expressMapperMembersInjector, new OrderMapper.ExpressMapper());
  }

  public static Factory<OrderMapper.ExpressMapper> create(MembersInjector<OrderMapper.ExpressMapper> expressMapperMembersInjector) {  
    return new OrderMapper_ExpressMapper_Factory(expressMapperMembersInjector);
  }
}
