/*
 * Creates StoreTabListPresenterImpl instances. get() draws a use case and a StoreTabMapper from
 * the stored providers, constructs the presenter with them, and applies the stored members
 * injector before returning it. create() offers the same construction as a static call.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.store.StoreTabModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.StoreTabMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class StoreTabListPresenterImpl_Factory
    implements Factory<StoreTabListPresenterImpl> {
  private final MembersInjector<StoreTabListPresenterImpl> storeTabListPresenterImplMembersInjector;

  private final Provider<UseCase<Object, List<StoreTabModel>>> useCaseProvider;

  private final Provider<StoreTabMapper> mapperProvider;

  public StoreTabListPresenterImpl_Factory(
      MembersInjector<StoreTabListPresenterImpl> storeTabListPresenterImplMembersInjector,
      Provider<UseCase<Object, List<StoreTabModel>>> useCaseProvider,
      Provider<StoreTabMapper> mapperProvider) {
    // Assert statements check for null only when assertions are enabled; without them a null
    // provider is kept and fails only in get().
    assert storeTabListPresenterImplMembersInjector != null;
    this.storeTabListPresenterImplMembersInjector = storeTabListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StoreTabListPresenterImpl get() {
    // Each call builds a separate presenter; member injection runs after construction, so injected
    // members are not yet set while the constructor executes.
    return MembersInjectors.injectMembers(
        storeTabListPresenterImplMembersInjector,
        new StoreTabListPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<StoreTabListPresenterImpl> create(
      MembersInjector<StoreTabListPresenterImpl> storeTabListPresenterImplMembersInjector,
      Provider<UseCase<Object, List<StoreTabModel>>> useCaseProvider,
      Provider<StoreTabMapper> mapperProvider) {
    return new StoreTabListPresenterImpl_Factory(
        storeTabListPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
