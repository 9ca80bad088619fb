/*
 * Supplies IStoreRepository. get() takes a StoreRepositoryImpl from storeRepositoryProvider,
 * passes it through module.provideStoreRepository, and throws a NullPointerException if the result
 * is null. Each call repeats this sequence, since no instance is stored here.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.respository.StoreRepositoryImpl;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStoreRepositoryFactory
    implements Factory<IStoreRepository> {
  private final ApplicationModule module;
  private final Provider<StoreRepositoryImpl> storeRepositoryProvider;

  public ApplicationModule_ProvideStoreRepositoryFactory(
      ApplicationModule module, Provider<StoreRepositoryImpl> storeRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert storeRepositoryProvider != null;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public IStoreRepository get() {
    // Because the module method returns its argument unchanged, a null here could only come from
    // the provider, and the check reports it with the message shown.
    return Preconditions.checkNotNull(
        module.provideStoreRepository(storeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStoreRepository> create(
      ApplicationModule module, Provider<StoreRepositoryImpl> storeRepositoryProvider) {
    return new ApplicationModule_ProvideStoreRepositoryFactory(module, storeRepositoryProvider);
  }
}
