/*
 * Dagger Factory that produces a StoreRankPresenterImpl on each get call. It takes a use case and
 * a GoodsRankMapper from its providers, calls the public constructor, and then applies the members
 * injector to the result. create is a static convenience that builds the factory from the same
 * three dependencies.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.GoodsRankModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsRankMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class StoreRankPresenterImpl_Factory implements Factory<StoreRankPresenterImpl> {
    private final MembersInjector<StoreRankPresenterImpl> storeRankPresenterImplMembersInjector;
    private final Provider<UseCase<Object, List<GoodsRankModel>>> useCaseProvider;
    private final Provider<GoodsRankMapper> gMapperProvider;

    public StoreRankPresenterImpl_Factory(
            MembersInjector<StoreRankPresenterImpl> storeRankPresenterImplMembersInjector,
            Provider<UseCase<Object, List<GoodsRankModel>>> useCaseProvider,
            Provider<GoodsRankMapper> gMapperProvider) {
        // The asserts check only when JVM assertions are enabled; otherwise a null is kept and
        // breaks later at get with a NullPointerException.
        assert storeRankPresenterImplMembersInjector != null;
        this.storeRankPresenterImplMembersInjector = storeRankPresenterImplMembersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert gMapperProvider != null;
        this.gMapperProvider = gMapperProvider;
    }

    @Override
    public StoreRankPresenterImpl get() {
        // Members are injected after construction, so injected fields are still unset inside the
        // constructor.
        return MembersInjectors.injectMembers(
                storeRankPresenterImplMembersInjector,
                new StoreRankPresenterImpl(useCaseProvider.get(), gMapperProvider.get()));
    }

    public static Factory<StoreRankPresenterImpl> create(
            MembersInjector<StoreRankPresenterImpl> storeRankPresenterImplMembersInjector,
            Provider<UseCase<Object, List<GoodsRankModel>>> useCaseProvider,
            Provider<GoodsRankMapper> gMapperProvider) {
        // Each call returns a separate factory instance.
        return new StoreRankPresenterImpl_Factory(
                storeRankPresenterImplMembersInjector, useCaseProvider, gMapperProvider);
    }
}
