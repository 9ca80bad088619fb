/*
 * Builds OrderCreateEntityMapper instances for Dagger. Each get() takes an order mapper and an
 * address mapper from their providers and passes them to the package-private constructor. It then
 * runs the members injector on the new object, which returns it. The static create method is how a
 * component gets this factory, and the constructor only stores its three collaborators.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderCreateEntityMapper_Factory implements Factory<OrderCreateEntityMapper> {
    private final MembersInjector<OrderCreateEntityMapper> orderCreateEntityMapperMembersInjector;
    private final Provider<OrderEntityMapper> orderEntityMapperProvider;
    private final Provider<DeliveryAddressEntityMapper> addressEntityMapperProvider;

    public OrderCreateEntityMapper_Factory(MembersInjector<OrderCreateEntityMapper> orderCreateEntityMapperMembersInjector, Provider<OrderEntityMapper> orderEntityMapperProvider, Provider<DeliveryAddressEntityMapper> addressEntityMapperProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null argument
        // shows up later, as a NullPointerException in get().
        assert orderCreateEntityMapperMembersInjector != null;
        this.orderCreateEntityMapperMembersInjector = orderCreateEntityMapperMembersInjector;
        assert orderEntityMapperProvider != null;
        this.orderEntityMapperProvider = orderEntityMapperProvider;
        assert addressEntityMapperProvider != null;
        this.addressEntityMapperProvider = addressEntityMapperProvider;
    }

    @Override
    public OrderCreateEntityMapper get() {
        return MembersInjectors.injectMembers(orderCreateEntityMapperMembersInjector, new OrderCreateEntityMapper(orderEntityMapperProvider.get(), addressEntityMapperProvider.get()));
    }

    public static Factory<OrderCreateEntityMapper> create(MembersInjector<OrderCreateEntityMapper> orderCreateEntityMapperMembersInjector, Provider<OrderEntityMapper> orderEntityMapperProvider, Provider<DeliveryAddressEntityMapper> addressEntityMapperProvider) {
        return new OrderCreateEntityMapper_Factory(orderCreateEntityMapperMembersInjector, orderEntityMapperProvider, addressEntityMapperProvider);
    }
}
