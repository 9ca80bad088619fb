/*
 * Hands out IRecipeNet: get() obtains a RecipeRetrofitNetImpl from netProvider, passes it through
 * module.provideRecipeNet, and refuses a null result by throwing a NullPointerException with the
 * message shown.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.net.api.service.RecipeRetrofitNetImpl;
import com.caltarel.meishi.data.net.recipe.IRecipeNet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRecipeNetFactory
    implements Factory<IRecipeNet> {
  private final ApplicationModule module;
  private final Provider<RecipeRetrofitNetImpl> netProvider;

  public ApplicationModule_ProvideRecipeNetFactory(
      ApplicationModule module, Provider<RecipeRetrofitNetImpl> netProvider) {
    assert module != null;
    this.module = module;
    assert netProvider != null;
    this.netProvider = netProvider;
  }

  @Override
  public IRecipeNet get() {
    // Each call goes through the provider again, so whether callers share one object depends
    // entirely on what netProvider returns.
    return Preconditions.checkNotNull(
        module.provideRecipeNet(netProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRecipeNet> create(
      ApplicationModule module, Provider<RecipeRetrofitNetImpl> netProvider) {
    return new ApplicationModule_ProvideRecipeNetFactory(module, netProvider);
  }
}
