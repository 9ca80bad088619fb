/*
 * Dagger factory for OrderSubmitMapper. The mapper has no constructor dependencies, so get()
 * builds a new instance and runs the members injector on it.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderSubmitMapper_Factory implements Factory<OrderSubmitMapper> {
	private final MembersInjector<OrderSubmitMapper> orderSubmitMapperMembersInjector;

	public OrderSubmitMapper_Factory(MembersInjector<OrderSubmitMapper> orderSubmitMapperMembersInjector) {  
		// Runs only when Java assertions are enabled.
		assert orderSubmitMapperMembersInjector != null;
		this.orderSubmitMapperMembersInjector = orderSubmitMapperMembersInjector;
	}

	@Override
	public OrderSubmitMapper get() {
		// Creates a new mapper on every call; the injector returns that same instance after member
		// injection.
		return MembersInjectors.injectMembers(orderSubmitMapperMembersInjector, new OrderSubmitMapper());
	}

	public static Factory<OrderSubmitMapper> create(MembersInjector<OrderSubmitMapper> orderSubmitMapperMembersInjector) {
		return new OrderSubmitMapper_Factory(orderSubmitMapperMembersInjector);
	}
}
