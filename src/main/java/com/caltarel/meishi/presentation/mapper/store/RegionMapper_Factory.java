/*
 * Dagger factory for RegionMapper. Every get() creates a new mapper through its no-argument
 * constructor and runs the members injector on it before returning it.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
	private final MembersInjector<RegionMapper> regionMapperMembersInjector;

	public RegionMapper_Factory(MembersInjector<RegionMapper> regionMapperMembersInjector) {  
		// Only checked when assertions are enabled.
		assert regionMapperMembersInjector != null;
		this.regionMapperMembersInjector = regionMapperMembersInjector;
	}

	@Override
	public RegionMapper get() {  
		return MembersInjectors.injectMembers(regionMapperMembersInjector, new RegionMapper());
	}

	public static Factory<RegionMapper> create(MembersInjector<RegionMapper> regionMapperMembersInjector) {  
		return new RegionMapper_Factory(regionMapperMembersInjector);
	}
}
