/*
 * Produces OrderEntityMapper instances. Each get() fetches a goods mapper, a user mapper and an
 * ExpressMapper from their providers, in that order, and builds the mapper with them through its
 * package-private constructor. It then runs the members injector on the result. create() wraps the
 * four collaborators in a new factory. Providers are queried on every get(), so whether different
 * mappers share collaborator instances depends on how those providers are scoped.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderEntityMapper_Factory implements Factory<OrderEntityMapper> {
    private final MembersInjector<OrderEntityMapper> orderEntityMapperMembersInjector;
    private final Provider<GoodsEntityMapper> mapperProvider;
    private final Provider<UserEntityMapper> userMapperProvider;
    private final Provider<OrderEntityMapper.ExpressMapper> expressMapperProvider;

    public OrderEntityMapper_Factory(MembersInjector<OrderEntityMapper> orderEntityMapperMembersInjector, Provider<GoodsEntityMapper> mapperProvider, Provider<UserEntityMapper> userMapperProvider, Provider<OrderEntityMapper.ExpressMapper> expressMapperProvider) {
        // These asserts catch null collaborators only when Java assertions are enabled at run
        // time.
        assert orderEntityMapperMembersInjector != null;
        this.orderEntityMapperMembersInjector = orderEntityMapperMembersInjector;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert userMapperProvider != null;
        this.userMapperProvider = userMapperProvider;
        assert expressMapperProvider != null;
        this.expressMapperProvider = expressMapperProvider;
    }

    @Override
    public OrderEntityMapper get() {
        return MembersInjectors.injectMembers(orderEntityMapperMembersInjector, new OrderEntityMapper(mapperProvider.get(), userMapperProvider.get(), expressMapperProvider.get()));
    }

    public static Factory<OrderEntityMapper> create(MembersInjector<OrderEntityMapper> orderEntityMapperMembersInjector, Provider<GoodsEntityMapper> mapperProvider, Provider<UserEntityMapper> userMapperProvider, Provider<OrderEntityMapper.ExpressMapper> expressMapperProvider) {
        return new OrderEntityMapper_Factory(orderEntityMapperMembersInjector, mapperProvider, userMapperProvider, expressMapperProvider);
    }
}
