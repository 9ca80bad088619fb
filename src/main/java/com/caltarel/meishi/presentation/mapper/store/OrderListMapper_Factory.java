/*
 * Builds OrderListMapper instances for Dagger. Each get() asks the provider for an OrderMapper,
 * constructs a new mapper around it and runs the members injector on it before returning it, so
 * this factory caches nothing.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListMapper_Factory implements Factory<OrderListMapper> {
	private final MembersInjector<OrderListMapper> orderListMapperMembersInjector;
	private final Provider<OrderMapper> listItemMapperProvider;

	public OrderListMapper_Factory(MembersInjector<OrderListMapper> orderListMapperMembersInjector, Provider<OrderMapper> listItemMapperProvider) {
		// These null checks run only when Java assertions are enabled; otherwise a null provider
		// surfaces only when get() calls it.
		assert orderListMapperMembersInjector != null;
		this.orderListMapperMembersInjector = orderListMapperMembersInjector;
		assert listItemMapperProvider != null;
		this.listItemMapperProvider = listItemMapperProvider;
	}

	@Override
	public OrderListMapper get() {
		// The members injector performs any member injection and returns the same instance it was
		// given.
		return MembersInjectors.injectMembers(orderListMapperMembersInjector, new OrderListMapper(listItemMapperProvider.get()));
	}

	/**
	 * Static equivalent of the constructor that returns the factory typed as the Factory
	 * interface.
	 */
	public static Factory<OrderListMapper> create(MembersInjector<OrderListMapper> orderListMapperMembersInjector, Provider<OrderMapper> listItemMapperProvider) {
		return new OrderListMapper_Factory (orderListMapperMembersInjector, listItemMapperProvider);
	}
}
