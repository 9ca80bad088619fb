/*
 * Hands out OrderExpressEntityMapper instances. Each get() builds one with the no-argument
 * constructor and passes it through the stored members injector, which returns it after injection.
 * create() is the static entry point that wraps a members injector in a new factory.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderExpressEntityMapper_Factory implements Factory<OrderExpressEntityMapper> {
    private final MembersInjector<OrderExpressEntityMapper> orderExpressEntityMapperMembersInjector;

    public OrderExpressEntityMapper_Factory(MembersInjector<OrderExpressEntityMapper> orderExpressEntityMapperMembersInjector) {
        // This null check runs only when assertions are enabled.
        assert orderExpressEntityMapperMembersInjector != null;
        this.orderExpressEntityMapperMembersInjector = orderExpressEntityMapperMembersInjector;
    }

    @Override
    public OrderExpressEntityMapper get() {
        return MembersInjectors.injectMembers(orderExpressEntityMapperMembersInjector, new OrderExpressEntityMapper());
    }

    public static Factory<OrderExpressEntityMapper> create(MembersInjector<OrderExpressEntityMapper> orderExpressEntityMapperMembersInjector) {
        return new OrderExpressEntityMapper_Factory(orderExpressEntityMapperMembersInjector);
    }
}
