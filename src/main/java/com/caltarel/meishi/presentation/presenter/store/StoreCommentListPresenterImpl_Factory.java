/*
 * Dagger Factory that creates a StoreCommentListPresenterImpl whenever get is called. It pulls a
 * use case and a StoreCommentListMapper from its two providers and passes them to the protected
 * constructor, which is reachable because the factory lives in the same package. The new presenter
 * then goes through the members injector before it is returned. create wraps the constructor so
 * callers can build the factory from the three dependencies.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.store.StoreCommentListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.StoreCommentListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreCommentListPresenterImpl_Factory implements Factory<StoreCommentListPresenterImpl> {
    private final MembersInjector<StoreCommentListPresenterImpl>
            storeCommentListPresenterImplMembersInjector;
    private final Provider<UseCase<Listable, StoreCommentListModel>> useCaseProvider;
    private final Provider<StoreCommentListMapper> pageListMapperProvider;

    public StoreCommentListPresenterImpl_Factory(
            MembersInjector<StoreCommentListPresenterImpl>
                    storeCommentListPresenterImplMembersInjector,
            Provider<UseCase<Listable, StoreCommentListModel>> useCaseProvider,
            Provider<StoreCommentListMapper> pageListMapperProvider) {
        // These asserts only run when JVM assertions are enabled; without them a null argument is
        // stored and fails with a NullPointerException when get dereferences it.
        assert storeCommentListPresenterImplMembersInjector != null;
        this.storeCommentListPresenterImplMembersInjector =
                storeCommentListPresenterImplMembersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert pageListMapperProvider != null;
        this.pageListMapperProvider = pageListMapperProvider;
    }

    @Override
    public StoreCommentListPresenterImpl get() {
        // The providers are queried anew on each get, so whether two presenters share a use case
        // or mapper depends on the providers' scope.
        return MembersInjectors.injectMembers(
                storeCommentListPresenterImplMembersInjector,
                new StoreCommentListPresenterImpl(
                        useCaseProvider.get(), pageListMapperProvider.get()));
    }

    public static Factory<StoreCommentListPresenterImpl> create(
            MembersInjector<StoreCommentListPresenterImpl>
                    storeCommentListPresenterImplMembersInjector,
            Provider<UseCase<Listable, StoreCommentListModel>> useCaseProvider,
            Provider<StoreCommentListMapper> pageListMapperProvider) {
        // A new factory is built per call; the arguments are stored without copying.
        return new StoreCommentListPresenterImpl_Factory(
                storeCommentListPresenterImplMembersInjector,
                useCaseProvider,
                pageListMapperProvider);
    }
}
