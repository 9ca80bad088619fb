/*
 * Dagger module that hands out the Service instance supplied to its constructor wherever a Service
 * is injected.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import android.app.Service;

import dagger.Provides;

@dagger.Module
public class ServiceModule {

    protected final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    /**
     * Returns the stored field, so every injection receives the same Service object.
     */
    @Provides
    Service provideService() {
        return this.service;
    }

}
