/*
 * Supplies IUserCache by handing a UserCacheImpl from cacheProvider to
 * ApplicationModule.provideUserCache and checking that the result is not null. The class keeps
 * only the module and the provider, and each get() repeats both steps.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.cache.user.IUserCache;
import com.caltarel.meishi.data.cache.user.UserCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserCacheFactory implements Factory<IUserCache> {

    private final ApplicationModule module;
    private final Provider<UserCacheImpl> cacheProvider;

    public ApplicationModule_ProvideUserCacheFactory(ApplicationModule module, Provider<UserCacheImpl> cacheProvider) {
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public IUserCache get() {
        return Preconditions.checkNotNull(
                module.provideUserCache(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does the same as the constructor, returning the instance typed as
     * Factory<IUserCache>.
     */
    public static Factory<IUserCache> create(ApplicationModule module, Provider<UserCacheImpl> cacheProvider) {
        return new ApplicationModule_ProvideUserCacheFactory(module, cacheProvider);
    }
}
