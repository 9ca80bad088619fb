/*
 * Dagger factory for the login mapper, held as one enum constant because the mapper needs no
 * dependencies; each get() still builds a new mapper.
 */
package com.caltarel.meishi.data.em.user;

import dagger.internal.Factory;

public enum LoginEntityMapper_Factory implements Factory<LoginEntityMapper> {
    INSTANCE;

    @Override
    public LoginEntityMapper get() {
        return new LoginEntityMapper();
    }

    public static Factory<LoginEntityMapper> create() {
        return INSTANCE;
    }
}
