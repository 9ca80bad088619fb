/*
 * Exposes IUserNet: get() pulls a UserRetrofitNetImpl from netProvider, passes it to
 * ApplicationModule.provideUserNet and returns the non-null result, so consumers depend only on
 * the interface.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.net.api.service.UserRetrofitNetImpl;
import com.caltarel.meishi.data.net.user.IUserNet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserNetFactory implements Factory<IUserNet> {

    private final ApplicationModule module;
    private final Provider<UserRetrofitNetImpl> netProvider;

    public ApplicationModule_ProvideUserNetFactory(ApplicationModule module, Provider<UserRetrofitNetImpl> netProvider) {
        assert module != null;
        this.module = module;
        assert netProvider != null;
        this.netProvider = netProvider;
    }

    /**
     * netProvider.get() runs first, so any exception it throws leaves this get() before the module
     * is consulted.
     */
    @Override
    public IUserNet get() {
        return Preconditions.checkNotNull(
                module.provideUserNet(netProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IUserNet> create(ApplicationModule module, Provider<UserRetrofitNetImpl> netProvider) {
        return new ApplicationModule_ProvideUserNetFactory(module, netProvider);
    }
}
