/*
 * Builds NetGeneralDataStore instances for the dependency injection framework. It holds providers
 * for the network service and the cache plus a members injector, and on each get() it pulls one
 * service and one cache, calls the constructor, then runs member injection on the new object.
 */
package com.caltarel.meishi.data.store.general;

import com.caltarel.meishi.data.cache.general.IGeneralCache;
import com.caltarel.meishi.data.net.general.IGeneralNet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NetGeneralDataStore_Factory implements Factory<NetGeneralDataStore> {
    private final MembersInjector<NetGeneralDataStore> membersInjector;

    private final Provider<IGeneralNet> serviceProvider;

    private final Provider<IGeneralCache> cacheProvider;

    public NetGeneralDataStore_Factory(
            MembersInjector<NetGeneralDataStore> membersInjector,
            Provider<IGeneralNet> serviceProvider,
            Provider<IGeneralCache> cacheProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public NetGeneralDataStore get() {
        // Each call builds a new instance and asks the providers again. Any singleton sharing must
        // come from whatever caches this factory, not from the factory itself.
        return MembersInjectors.injectMembers(
                membersInjector, new NetGeneralDataStore(serviceProvider.get(), cacheProvider.get()));
    }

    /**
     * A static entry point that lets callers obtain the factory as the Factory interface without
     * naming the concrete class.
     */
    public static Factory<NetGeneralDataStore> create(
            MembersInjector<NetGeneralDataStore> membersInjector,
            Provider<IGeneralNet> serviceProvider,
            Provider<IGeneralCache> cacheProvider) {
        return new NetGeneralDataStore_Factory(membersInjector, serviceProvider, cacheProvider);
    }

}
