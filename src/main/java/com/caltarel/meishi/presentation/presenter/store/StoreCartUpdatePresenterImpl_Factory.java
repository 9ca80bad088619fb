/*
 * Dagger Factory that builds a StoreCartUpdatePresenterImpl on each get call. It asks its
 * providers for a use case and a mapper, calls the package-private constructor with them, and then
 * runs the members injector on the new instance before returning it. The providers and injector
 * are kept in final fields for the factory's lifetime. create is a static shortcut that takes the
 * same three arguments as the constructor.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.CartMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class StoreCartUpdatePresenterImpl_Factory implements Factory<StoreCartUpdatePresenterImpl> {
    private final MembersInjector<StoreCartUpdatePresenterImpl>
            storeCartUpdatePresenterImplMembersInjector;
    private final Provider<UseCase<CartEditor, List<CartModel>>> useCaseProvider;
    private final Provider<CartMapper> mapperProvider;

    public StoreCartUpdatePresenterImpl_Factory(
            MembersInjector<StoreCartUpdatePresenterImpl>
                    storeCartUpdatePresenterImplMembersInjector,
            Provider<UseCase<CartEditor, List<CartModel>>> useCaseProvider,
            Provider<CartMapper> mapperProvider) {
        // These asserts only take effect when JVM assertions are enabled; otherwise a null
        // argument is stored and surfaces as a NullPointerException at get.
        assert storeCartUpdatePresenterImplMembersInjector != null;
        this.storeCartUpdatePresenterImplMembersInjector =
                storeCartUpdatePresenterImplMembersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public StoreCartUpdatePresenterImpl get() {
        // The constructor runs before member injection, so any injected fields are not yet set
        // while the constructor body executes.
        return MembersInjectors.injectMembers(
                storeCartUpdatePresenterImplMembersInjector,
                new StoreCartUpdatePresenterImpl(useCaseProvider.get(), mapperProvider.get()));
    }

    public static Factory<StoreCartUpdatePresenterImpl> create(
            MembersInjector<StoreCartUpdatePresenterImpl>
                    storeCartUpdatePresenterImplMembersInjector,
            Provider<UseCase<CartEditor, List<CartModel>>> useCaseProvider,
            Provider<CartMapper> mapperProvider) {
        // This returns a new factory on every call, not a shared instance.
        return new StoreCartUpdatePresenterImpl_Factory(
                storeCartUpdatePresenterImplMembersInjector, useCaseProvider, mapperProvider);
    }
}
