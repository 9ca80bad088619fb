/*
 * Holds a Context plus two stores of the same IDataStore type, one for network access and one for
 * the cache, and exposes them through getters so that subclasses and callers can choose a source.
 */
package com.caltarel.meishi.data.store;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 根据条件工厂造数据
 */
@Singleton
public class DataStoreFactoryImpl<D extends IDataStore> {
    private Context context;
    /**
     * The fields are private and are assigned only in the constructor, so each getter always
     * returns the object passed in.
     */
    private D apiDataStore;
    private D cacheDataStore;

    @Inject
    protected DataStoreFactoryImpl(Context context, D apiDataStore, D cacheDataStore) {
        this.context = context;
        this.apiDataStore = apiDataStore;
        this.cacheDataStore = cacheDataStore;
    }

    public Context getContext() {
        return context;
    }

    public D getNetDataStore() {
        return this.apiDataStore;
    }

    public D getCacheDataStore() {
        return this.cacheDataStore;
    }
}
