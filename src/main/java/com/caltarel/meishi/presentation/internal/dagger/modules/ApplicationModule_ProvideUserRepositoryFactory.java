/*
 * Exposes IUserRepository by feeding the UserRepositoryImpl that generalRepositoryProvider yields
 * into ApplicationModule.provideUserRepository and rejecting a null return. The module and
 * provider are set once at construction, and get() does its work anew on each call with no
 * caching.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.respository.UserRepositoryImpl;
import com.caltarel.meishi.domain.respository.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<IUserRepository> {

    private final ApplicationModule module;
    /**
     * Its type, Provider<UserRepositoryImpl>, fixes what get() passes on: the concrete repository,
     * which the module returns as IUserRepository.
     */
    private final Provider<UserRepositoryImpl> generalRepositoryProvider;

    public ApplicationModule_ProvideUserRepositoryFactory(
            ApplicationModule module, Provider<UserRepositoryImpl> generalRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert generalRepositoryProvider != null;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public IUserRepository get() {
        return Preconditions.checkNotNull(
                module.provideUserRepository(generalRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IUserRepository> create(
            ApplicationModule module, Provider<UserRepositoryImpl> generalRepositoryProvider) {
        return new ApplicationModule_ProvideUserRepositoryFactory(module, generalRepositoryProvider);
    }
}
