/*
 * Gives Dagger a binding that builds a ConfigSharedPreferences from the graph's Context, making a
 * new instance on each request.
 */
package com.caltarel.meishi.internal.dagger.modules;

import android.content.Context;

import com.caltarel.meishi.sp.ConfigSharedPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class SharedPreferencesModule {
    @Provides
    ConfigSharedPreferences provideConfigSharePreferencePlus(Context context){
        return new ConfigSharedPreferences(context);
    }
}
