package com.caltarel.meishi.presentation.internal.dagger.modules;

import android.support.v4.app.Fragment;

import com.caltarel.meishi.presentation.internal.dagger.scope.PerFragment;

import dagger.Provides;

/**
 * Dagger module that makes the Fragment passed in at construction available for injection.
 */
@dagger.Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the constructor's fragment. It must not be null, since the factory rejects null.
     */
    @Provides
    @PerFragment
    Fragment provideFragment() {
        return this.fragment;
    }

}
