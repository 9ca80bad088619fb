/*
 * Supplies the user-data DataStoreFactoryImpl, handing the base class the Android context, the
 * network-backed store and the cache-backed store.
 */
package com.caltarel.meishi.data.store.user;

import android.content.Context;

import com.caltarel.meishi.data.store.DataStoreFactoryImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataStoreFactory extends DataStoreFactoryImpl<IUserDataStore> {

    @Inject
    UserDataStoreFactory(Context context, NetUserDataStore apiDataStore, CacheUserDataStore cacheUserDataStore) {
        super(context, apiDataStore, cacheUserDataStore);
    }

}
