/*
 * Builds RepositoryImpl instances in two steps. It first constructs one with the factory taken
 * from dataStoreFactoryProvider. It then hands the instance to the members injector, which
 * supplies the thread executor. Both collaborators are held from construction and reused on every
 * get call.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.store.DataStoreFactoryImpl;
import com.caltarel.meishi.data.store.IDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepositoryImpl_Factory<D extends IDataStore, F extends DataStoreFactoryImpl<D>> implements Factory<RepositoryImpl<D, F>> {
  private final MembersInjector<RepositoryImpl<D, F>> repositoryImplMembersInjector;
  private final Provider<F> dataStoreFactoryProvider;

  public RepositoryImpl_Factory(
      MembersInjector<RepositoryImpl<D, F>> repositoryImplMembersInjector, Provider<F> dataStoreFactoryProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert repositoryImplMembersInjector != null;
    this.repositoryImplMembersInjector = repositoryImplMembersInjector;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override public RepositoryImpl<D, F> get() {  
    // Each call makes a new instance, and the executor is injected only after the constructor has
    // run.
    return MembersInjectors.injectMembers(
        repositoryImplMembersInjector, new RepositoryImpl<D, F>(dataStoreFactoryProvider.get()));
  }

  public static <D extends IDataStore, F extends DataStoreFactoryImpl<D>> Factory<RepositoryImpl<D, F>> create(
      MembersInjector<RepositoryImpl<D, F>> repositoryImplMembersInjector, Provider<F> dataStoreFactoryProvider) {  
    return new RepositoryImpl_Factory<D, F>(repositoryImplMembersInjector, dataStoreFactoryProvider);
  }
}
