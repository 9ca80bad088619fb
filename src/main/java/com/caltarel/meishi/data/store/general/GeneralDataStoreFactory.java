/*
 * Binds the general network and cache stores into a DataStoreFactoryImpl. The net store is passed
 * first, so getNetDataStore returns the NetGeneralDataStore and getCacheDataStore returns the
 * CacheGeneralDataStore.
 */
package com.caltarel.meishi.data.store.general;

import android.content.Context;

import com.caltarel.meishi.data.store.DataStoreFactoryImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GeneralDataStoreFactory extends DataStoreFactoryImpl<IGeneralDataStore> {
    @Inject
    GeneralDataStoreFactory(Context context, NetGeneralDataStore apiGeneralDataStore, CacheGeneralDataStore cacheDataStore) {
        super(context, apiGeneralDataStore, cacheDataStore);
    }
}
