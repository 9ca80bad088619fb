/*
 * Provides ITalentDataStore through DataStoreFactoryImpl, built from the application Context and
 * the injected NetTalentDataStore, with null as the base class's third constructor argument.
 */
package com.caltarel.meishi.data.store.talent;

import android.content.Context;

import com.caltarel.meishi.data.store.DataStoreFactoryImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TalentDataStoreFactory extends DataStoreFactoryImpl<ITalentDataStore> {

    @Inject
    TalentDataStoreFactory(Context context, NetTalentDataStore apiDataStore) {
        super(context, apiDataStore, null);
    }

}
