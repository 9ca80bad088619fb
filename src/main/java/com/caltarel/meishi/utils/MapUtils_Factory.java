/*
 * Dagger factory that builds a MapUtils from a context provider.
 */
package com.caltarel.meishi.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapUtils_Factory implements Factory<MapUtils> {

    private final Provider<Context> contextProvider;

    public MapUtils_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MapUtils get() {
        return new MapUtils(contextProvider.get());
    }

    public static Factory<MapUtils> create(Provider<Context> contextProvider) {
        return new MapUtils_Factory(contextProvider);
    }

}
