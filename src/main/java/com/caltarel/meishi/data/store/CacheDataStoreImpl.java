package com.caltarel.meishi.data.store;

import com.caltarel.meishi.data.cache.ICache;

import javax.inject.Inject;

/**
 * Base of the cache-backed stores: holds the cache they read from.
 */
public class CacheDataStoreImpl<T extends ICache> implements IDataStore {

    private final T cache;

    @Inject
    public CacheDataStoreImpl(T cache) {
        this.cache = cache;
    }

    public T getCache() {
        return cache;
    }
}
