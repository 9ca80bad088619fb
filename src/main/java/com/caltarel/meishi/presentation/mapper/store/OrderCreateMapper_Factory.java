/*
 * Supplies OrderCreateMapper objects. The constructor keeps a MembersInjector and providers for
 * OrderMapper and DeliveryAddressMapper. Each get() reads both providers, passes the results to
 * the package-private OrderCreateMapper constructor, which this class can reach because it shares
 * the package, and injects the new instance's members before returning it.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderCreateMapper_Factory implements Factory<OrderCreateMapper> {
  private final MembersInjector<OrderCreateMapper> orderCreateMapperMembersInjector;
  /**
   * Provides the OrderMapper that OrderCreateMapper uses for the order list.
   */
  private final Provider<OrderMapper> orderMapperProvider;
  /**
   * Provides the DeliveryAddressMapper that OrderCreateMapper uses for the address.
   */
  private final Provider<DeliveryAddressMapper> addressMapperProvider;

  public OrderCreateMapper_Factory(MembersInjector<OrderCreateMapper> orderCreateMapperMembersInjector, Provider<OrderMapper> orderMapperProvider, Provider<DeliveryAddressMapper> addressMapperProvider) {  
    assert orderCreateMapperMembersInjector != null;
    this.orderCreateMapperMembersInjector = orderCreateMapperMembersInjector;
    assert orderMapperProvider != null;
    this.orderMapperProvider = orderMapperProvider;
    assert addressMapperProvider != null;
    this.addressMapperProvider = addressMapperProvider;
  }

  @Override
  public OrderCreateMapper get() {  
    // Argument order is order mapper first, then address mapper, matching the constructor. Each
    // call yields a new OrderCreateMapper.
    return MembersInjectors.injectMembers(orderCreateMapperMembersInjector, new OrderCreateMapper(orderMapperProvider.get(), addressMapperProvider.get()));
  }

  public static Factory<OrderCreateMapper> create(MembersInjector<OrderCreateMapper> orderCreateMapperMembersInjector, Provider<OrderMapper> orderMapperProvider, Provider<DeliveryAddressMapper> addressMapperProvider) {  
    // Only wraps its arguments; no OrderCreateMapper is created until get() is called.
    return new OrderCreateMapper_Factory(orderCreateMapperMembersInjector, orderMapperProvider, addressMapperProvider);
  }
}
