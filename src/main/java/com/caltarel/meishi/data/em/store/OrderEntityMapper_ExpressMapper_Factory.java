/*
 * Supplies OrderEntityMapper.ExpressMapper instances. Each get() calls the no-argument constructor
 * and passes the new object through the stored members injector, which returns it. Being in the
 * same package lets this factory reach the package-private nested mapper and its constructor.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderEntityMapper_ExpressMapper_Factory implements Factory<OrderEntityMapper.ExpressMapper> {
    private final MembersInjector<OrderEntityMapper.ExpressMapper> expressMapperMembersInjector;

    public OrderEntityMapper_ExpressMapper_Factory(MembersInjector<OrderEntityMapper.ExpressMapper> expressMapperMembersInjector) {
        assert expressMapperMembersInjector != null;
        this.expressMapperMembersInjector = expressMapperMembersInjector;
    }

    @Override
    public OrderEntityMapper.ExpressMapper get() {
        return MembersInjectors.injectMembers(expressMapperMembersInjector, new OrderEntityMapper.ExpressMapper());
    }

    public static Factory<OrderEntityMapper.ExpressMapper> create(MembersInjector<OrderEntityMapper.ExpressMapper> expressMapperMembersInjector) {
        return new OrderEntityMapper_ExpressMapper_Factory(expressMapperMembersInjector);
    }
}
