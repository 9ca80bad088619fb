/*
 * Creates OrderListEntityMapper instances for dependency injection. Each get() takes an
 * OrderEntityMapper from its provider, passes it to the package-private constructor as the
 * per-item mapper, and applies the members injector before returning the object. create() builds
 * the factory from those two collaborators.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListEntityMapper_Factory implements Factory<OrderListEntityMapper> {
    private final MembersInjector<OrderListEntityMapper> orderListEntityMapperMembersInjector;
    private final Provider<OrderEntityMapper> listItemMapperProvider;

    public OrderListEntityMapper_Factory(MembersInjector<OrderListEntityMapper> orderListEntityMapperMembersInjector, Provider<OrderEntityMapper> listItemMapperProvider) {
        // These asserts reject null collaborators only when assertions are enabled. Otherwise a
        // null appears only once get() runs.
        assert orderListEntityMapperMembersInjector != null;
        this.orderListEntityMapperMembersInjector = orderListEntityMapperMembersInjector;
        assert listItemMapperProvider != null;
        this.listItemMapperProvider = listItemMapperProvider;
    }

    @Override
    public OrderListEntityMapper get() {
        return MembersInjectors.injectMembers(orderListEntityMapperMembersInjector, new OrderListEntityMapper(listItemMapperProvider.get()));
    }

    public static Factory<OrderListEntityMapper> create(MembersInjector<OrderListEntityMapper> orderListEntityMapperMembersInjector, Provider<OrderEntityMapper> listItemMapperProvider) {
        return new OrderListEntityMapper_Factory(orderListEntityMapperMembersInjector, listItemMapperProvider);
    }
}
