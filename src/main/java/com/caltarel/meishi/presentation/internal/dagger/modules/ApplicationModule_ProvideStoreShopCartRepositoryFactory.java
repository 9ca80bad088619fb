/*
 * Supplies IStoreCartRepository by calling module.provideStoreShopCartRepository on a
 * StoreCartRepositoryImpl taken from the provider. A null result becomes a NullPointerException.
 * The method is referenced by name here, so renaming it in ApplicationModule requires the same
 * change in this class.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.respository.StoreCartRepositoryImpl;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStoreShopCartRepositoryFactory
    implements Factory<IStoreCartRepository> {
  private final ApplicationModule module;
  /**
   * Despite its name, this field provides StoreCartRepositoryImpl instances, not order
   * repositories.
   */
  private final Provider<StoreCartRepositoryImpl> storeOrderRepositoryProvider;

  public ApplicationModule_ProvideStoreShopCartRepositoryFactory(
      ApplicationModule module, Provider<StoreCartRepositoryImpl> storeOrderRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert storeOrderRepositoryProvider != null;
    this.storeOrderRepositoryProvider = storeOrderRepositoryProvider;
  }

  @Override
  public IStoreCartRepository get() {
    return Preconditions.checkNotNull(
        module.provideStoreShopCartRepository(storeOrderRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStoreCartRepository> create(
      ApplicationModule module, Provider<StoreCartRepositoryImpl> storeOrderRepositoryProvider) {
    return new ApplicationModule_ProvideStoreShopCartRepositoryFactory(
        module, storeOrderRepositoryProvider);
  }
}
