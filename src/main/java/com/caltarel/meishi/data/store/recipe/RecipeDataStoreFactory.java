/*
 * Injects the network and cache recipe stores and the Android Context, then passes all three to
 * DataStoreFactoryImpl, typed as IRecipeDataStore.
 */
package com.caltarel.meishi.data.store.recipe;

import android.content.Context;

import com.caltarel.meishi.data.store.DataStoreFactoryImpl;

import javax.inject.Inject;

public class RecipeDataStoreFactory extends DataStoreFactoryImpl<IRecipeDataStore> {

    @Inject
    RecipeDataStoreFactory(Context context, NetRecipeDataStore apiDataStore,
                        CacheRecipeDataStore cacheDataStore) {
        super(context, apiDataStore, cacheDataStore);
    }
}
