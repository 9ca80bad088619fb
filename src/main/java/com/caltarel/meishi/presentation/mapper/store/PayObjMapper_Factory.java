/*
 * Dagger factory for PayObjMapper. Each get() constructs a new, dependency-free mapper and passes
 * it through the members injector, which returns the same instance.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayObjMapper_Factory implements Factory<PayObjMapper> {
	private final MembersInjector<PayObjMapper> payObjMapperMembersInjector;

	public PayObjMapper_Factory(MembersInjector<PayObjMapper> payObjMapperMembersInjector) {  
		// Enforced only when assertions are enabled.
		assert payObjMapperMembersInjector != null;
		this.payObjMapperMembersInjector = payObjMapperMembersInjector;
	}

	@Override
	public PayObjMapper get() {  
		return MembersInjectors.injectMembers(payObjMapperMembersInjector, new PayObjMapper());
	}

	public static Factory<PayObjMapper> create(MembersInjector<PayObjMapper> payObjMapperMembersInjector) {  
		return new PayObjMapper_Factory(payObjMapperMembersInjector);
	}
}
