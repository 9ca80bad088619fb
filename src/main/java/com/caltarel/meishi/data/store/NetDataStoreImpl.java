package com.caltarel.meishi.data.store;

import com.caltarel.meishi.data.cache.ICache;
import com.caltarel.meishi.data.net.INet;

import javax.inject.Inject;

/**
 * Base of the network-backed stores: holds the network service and the cache the store may write
 * its results to.
 */
public class NetDataStoreImpl<R extends INet, C extends ICache> implements IDataStore {

    private final R service;
    private final C cache;

    @Inject
    public NetDataStoreImpl(R service, C cache) {
        this.service = service;
        this.cache = cache;
    }

    public R getService() {
        return service;
    }

    public C getCache() {
        return cache;
    }
}
