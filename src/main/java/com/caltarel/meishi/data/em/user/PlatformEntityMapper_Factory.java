/*
 * Dependency-free Dagger factory kept as one enum constant; create() returns that constant and
 * get() builds a new platform mapper on every call.
 */
package com.caltarel.meishi.data.em.user;

import dagger.internal.Factory;

public enum PlatformEntityMapper_Factory implements Factory<PlatformEntityMapper> {
    INSTANCE;

    @Override
    public PlatformEntityMapper get() {
        return new PlatformEntityMapper();
    }

    public static Factory<PlatformEntityMapper> create() {
        return INSTANCE;
    }
}
