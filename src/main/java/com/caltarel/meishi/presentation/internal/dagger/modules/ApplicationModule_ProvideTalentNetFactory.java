/*
 * Exposes ITalentNet for injection. get() takes a TalentRetrofitNetImpl from netProvider and hands
 * it to ApplicationModule.provideTalentNet, so the module decides which object is returned under
 * the interface type. The module and the provider are fixed at construction and are the only
 * state.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.net.api.service.TalentRetrofitNetImpl;
import com.caltarel.meishi.data.net.talent.ITalentNet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTalentNetFactory implements Factory<ITalentNet> {

    private final ApplicationModule module;
    private final Provider<TalentRetrofitNetImpl> netProvider;

    public ApplicationModule_ProvideTalentNetFactory(ApplicationModule module, Provider<TalentRetrofitNetImpl> netProvider) {
        assert module != null;
        this.module = module;
        assert netProvider != null;
        this.netProvider = netProvider;
    }

    /**
     * Nothing is cached: each call asks netProvider again and reruns the module method. A null
     * from the module throws NullPointerException with the message below.
     */
    @Override
    public ITalentNet get() {
        return Preconditions.checkNotNull(
                module.provideTalentNet(netProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ITalentNet> create(ApplicationModule module, Provider<TalentRetrofitNetImpl> netProvider) {
        return new ApplicationModule_ProvideTalentNetFactory(module, netProvider);
    }
}
