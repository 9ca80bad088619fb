/*
 * Produces IStoreOrderRepository. get() draws a StoreOrderRepositoryImpl from
 * storeOrderRepositoryProvider, sends it through module.provideStoreOrderRepository, and throws a
 * NullPointerException if the module returns null. Both the module and the provider are fixed at
 * construction.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.respository.StoreOrderRepositoryImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStoreOrderRepositoryFactory
    implements Factory<IStoreOrderRepository> {
  private final ApplicationModule module;
  private final Provider<StoreOrderRepositoryImpl> storeOrderRepositoryProvider;

  public ApplicationModule_ProvideStoreOrderRepositoryFactory(
      ApplicationModule module, Provider<StoreOrderRepositoryImpl> storeOrderRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert storeOrderRepositoryProvider != null;
    this.storeOrderRepositoryProvider = storeOrderRepositoryProvider;
  }

  @Override
  public IStoreOrderRepository get() {
    // The provider is asked first so the module method receives a ready instance. The non-null
    // check applies to the module's return value, not to what the provider produced.
    return Preconditions.checkNotNull(
        module.provideStoreOrderRepository(storeOrderRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly; it exists so callers can build the factory
   * through a static method.
   */
  public static Factory<IStoreOrderRepository> create(
      ApplicationModule module, Provider<StoreOrderRepositoryImpl> storeOrderRepositoryProvider) {
    return new ApplicationModule_ProvideStoreOrderRepositoryFactory(
        module, storeOrderRepositoryProvider);
  }
}
