/*
 * Dagger factory that assembles an OrderMapper from three providers, one per helper mapper. Each
 * get() pulls a value from every provider, constructs a new OrderMapper with them in the
 * constructor's order (goods, user, express) and runs the members injector on it before returning
 * it.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderMapper_Factory implements Factory<OrderMapper> {
	private final MembersInjector<OrderMapper> orderMapperMembersInjector;
	/**
	 * Provider for GoodsMapper, matching the OrderMapper field named mapper.
	 */
	private final Provider<GoodsMapper> mapperProvider;
	private final Provider<UserMapper> userMapperProvider;
	private final Provider<OrderMapper.ExpressMapper> expressMapperProvider;

	public OrderMapper_Factory(MembersInjector<OrderMapper> orderMapperMembersInjector,
							   Provider<GoodsMapper> mapperProvider,
							   Provider<UserMapper> userMapperProvider,
							   Provider<OrderMapper.ExpressMapper> expressMapperProvider) {
		// Assertions are off unless enabled, so these null checks may not run; a null provider
		// would then surface only when get() calls it.
		assert orderMapperMembersInjector != null;
		this.orderMapperMembersInjector = orderMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert userMapperProvider != null;
		this.userMapperProvider = userMapperProvider;
		assert expressMapperProvider != null;
		this.expressMapperProvider = expressMapperProvider;
	}

	@Override
	public OrderMapper get() {
		// Argument order must match the OrderMapper constructor. The providers are called in this
		// order on every get(), and the factory keeps no instance.
		return MembersInjectors.injectMembers(
			orderMapperMembersInjector,
			new OrderMapper(mapperProvider.get(), userMapperProvider.get(), expressMapperProvider.get()));
	}

	public static Factory<OrderMapper> create(MembersInjector<OrderMapper> orderMapperMembersInjector,
											  Provider<GoodsMapper> mapperProvider,
											  Provider<UserMapper> userMapperProvider,
											  Provider<OrderMapper.ExpressMapper> expressMapperProvider) {
		return new OrderMapper_Factory(orderMapperMembersInjector, mapperProvider, userMapperProvider, expressMapperProvider);
	}
}
