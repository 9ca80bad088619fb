/*
 * Dagger factory for DynamicListMapper. Each get takes a DynamicMapper from the provider, wraps it
 * in a new list mapper and applies member injection before returning it. The constructor is
 * protected, and the factory can call it because both classes sit in the same package.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicListMapper_Factory implements Factory<DynamicListMapper> {
    private final MembersInjector<DynamicListMapper> dynamicListMapperMembersInjector;
    private final Provider<DynamicMapper> listItemMapperProvider;

    public DynamicListMapper_Factory(
            MembersInjector<DynamicListMapper> dynamicListMapperMembersInjector,
            Provider<DynamicMapper> listItemMapperProvider) {
        // These checks run only when assertions are enabled; with them off, a null is stored and
        // fails at get.
        assert dynamicListMapperMembersInjector != null;
        this.dynamicListMapperMembersInjector = dynamicListMapperMembersInjector;
        assert listItemMapperProvider != null;
        this.listItemMapperProvider = listItemMapperProvider;
    }

    @Override
    public DynamicListMapper get() {
        return MembersInjectors.injectMembers(
                dynamicListMapperMembersInjector, new DynamicListMapper(listItemMapperProvider.get()));
    }

    public static Factory<DynamicListMapper> create(
            MembersInjector<DynamicListMapper> dynamicListMapperMembersInjector,
            Provider<DynamicMapper> listItemMapperProvider) {
        // Only wraps the arguments; the item mapper is not requested until get is called.
        return new DynamicListMapper_Factory(dynamicListMapperMembersInjector, listItemMapperProvider);
    }
}
