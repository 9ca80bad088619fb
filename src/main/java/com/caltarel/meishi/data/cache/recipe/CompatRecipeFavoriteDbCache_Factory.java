/*
 * Supplies CompatRecipeFavoriteDbCache instances for dependency injection. It holds a members
 * injector and a Context provider, and each get call builds a new cache from the provided Context,
 * runs the injector over it and returns it.
 */
package com.caltarel.meishi.data.cache.recipe;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompatRecipeFavoriteDbCache_Factory implements Factory<CompatRecipeFavoriteDbCache> {
  private final MembersInjector<CompatRecipeFavoriteDbCache>
      compatRecipeFavoriteDbCacheMembersInjector;
  private final Provider<Context> contextProvider;

  public CompatRecipeFavoriteDbCache_Factory(
      MembersInjector<CompatRecipeFavoriteDbCache> compatRecipeFavoriteDbCacheMembersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored unchanged.
    assert compatRecipeFavoriteDbCacheMembersInjector != null;
    this.compatRecipeFavoriteDbCacheMembersInjector = compatRecipeFavoriteDbCacheMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompatRecipeFavoriteDbCache get() {
    return MembersInjectors.injectMembers(
        compatRecipeFavoriteDbCacheMembersInjector,
        new CompatRecipeFavoriteDbCache(contextProvider.get()));
  }

  /**
   * Static entry point that takes the same two arguments as the constructor.
   */
  public static Factory<CompatRecipeFavoriteDbCache> create(
      MembersInjector<CompatRecipeFavoriteDbCache> compatRecipeFavoriteDbCacheMembersInjector,
      Provider<Context> contextProvider) {
    return new CompatRecipeFavoriteDbCache_Factory(
        compatRecipeFavoriteDbCacheMembersInjector, contextProvider);
  }
}
