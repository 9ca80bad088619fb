/*
 * Produces IGeneralRepository by taking a GeneralRepositoryImpl from generalRepositoryProvider and
 * passing it to module.provideGeneralRepository. A null result becomes a NullPointerException with
 * the message below. Holding a Provider rather than an instance defers building the repository
 * until get() is first called.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.respository.GeneralRepositoryImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGeneralRepositoryFactory
    implements Factory<IGeneralRepository> {
  private final ApplicationModule module;
  private final Provider<GeneralRepositoryImpl> generalRepositoryProvider;

  public ApplicationModule_ProvideGeneralRepositoryFactory(
      ApplicationModule module, Provider<GeneralRepositoryImpl> generalRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert generalRepositoryProvider != null;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public IGeneralRepository get() {
    // The provider is queried first and its instance goes straight into the module method. Because
    // that method returns its argument unchanged, the caller receives the very object the provider
    // gave.
    return Preconditions.checkNotNull(
        module.provideGeneralRepository(generalRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGeneralRepository> create(
      ApplicationModule module, Provider<GeneralRepositoryImpl> generalRepositoryProvider) {
    return new ApplicationModule_ProvideGeneralRepositoryFactory(module, generalRepositoryProvider);
  }
}
