/*
 * Binds the network and cache store implementations into DataStoreFactoryImpl under the
 * IStoreDataStore type, with one instance per Dagger component.
 */
package com.caltarel.meishi.data.store.store;

import android.content.Context;

import com.caltarel.meishi.data.store.DataStoreFactoryImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoreDataStoreFactory extends DataStoreFactoryImpl<IStoreDataStore> {

    @Inject
    StoreDataStoreFactory(Context context, NetStoreDataStore apiDataStore, CacheStoreDataStore cacheDataStore) {
        super(context, apiDataStore, cacheDataStore);
    }
}
