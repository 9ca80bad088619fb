/*
 * Dagger Factory that produces a StoreSortPresenterImpl on each get call. It takes a use case and
 * a GoodsSortMapper from its providers, calls the public constructor, and then applies the members
 * injector to the result. create is a static convenience that builds the factory from the same
 * three dependencies.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class StoreSortPresenterImpl_Factory implements Factory<StoreSortPresenterImpl> {
    private final MembersInjector<StoreSortPresenterImpl> storeSortPresenterImplMembersInjector;
    private final Provider<UseCase<Object, List<GoodsSortModel>>> useCaseProvider;
    private final Provider<GoodsSortMapper> gMapperProvider;

    public StoreSortPresenterImpl_Factory(
            MembersInjector<StoreSortPresenterImpl> storeSortPresenterImplMembersInjector,
            Provider<UseCase<Object, List<GoodsSortModel>>> useCaseProvider,
            Provider<GoodsSortMapper> gMapperProvider) {
        // The asserts check only when JVM assertions are enabled; otherwise a null is kept and
        // breaks later at get with a NullPointerException.
        assert storeSortPresenterImplMembersInjector != null;
        this.storeSortPresenterImplMembersInjector = storeSortPresenterImplMembersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert gMapperProvider != null;
        this.gMapperProvider = gMapperProvider;
    }

    @Override
    public StoreSortPresenterImpl get() {
        // Members are injected after construction, so injected fields are still unset inside the
        // constructor.
        return MembersInjectors.injectMembers(
                storeSortPresenterImplMembersInjector,
                new StoreSortPresenterImpl(useCaseProvider.get(), gMapperProvider.get()));
    }

    public static Factory<StoreSortPresenterImpl> create(
            MembersInjector<StoreSortPresenterImpl> storeSortPresenterImplMembersInjector,
            Provider<UseCase<Object, List<GoodsSortModel>>> useCaseProvider,
            Provider<GoodsSortMapper> gMapperProvider) {
        // Each call returns a separate factory instance.
        return new StoreSortPresenterImpl_Factory(
                storeSortPresenterImplMembersInjector, useCaseProvider, gMapperProvider);
    }
}
