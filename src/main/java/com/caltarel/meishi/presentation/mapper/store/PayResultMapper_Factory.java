/*
 * Dagger factory for PayResultMapper. get() constructs a new mapper with no dependencies and
 * returns it after the members injector has run on it.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayResultMapper_Factory implements Factory<PayResultMapper> {
	private final MembersInjector<PayResultMapper> payResultMapperMembersInjector;

	public PayResultMapper_Factory(MembersInjector<PayResultMapper> payResultMapperMembersInjector) {  
		// This null check runs only when Java assertions are enabled.
		assert payResultMapperMembersInjector != null;
		this.payResultMapperMembersInjector = payResultMapperMembersInjector;
	}

	@Override
	public PayResultMapper get() {  
		return MembersInjectors.injectMembers(payResultMapperMembersInjector, new PayResultMapper());
	}

	public static Factory<PayResultMapper> create(MembersInjector<PayResultMapper> payResultMapperMembersInjector) {  
		return new PayResultMapper_Factory(payResultMapperMembersInjector);
	}
}
