/*
 * Builds a MainRecommendPresenterImpl on each get() call. It takes the use case and the mapper
 * from their providers, constructs the presenter with them, and then applies the members injector
 * to the new instance. The create method is the static entry point that wires the three
 * dependencies into one factory. No state is kept apart from those three final references.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.MainRecommendModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendPresenterImpl_Factory implements Factory<MainRecommendPresenterImpl> {
  /**
   * Applied to each new presenter only after its constructor has run.
   */
  private final MembersInjector<MainRecommendPresenterImpl> mainRecommendPresenterImplMembersInjector;

  private final Provider<UseCase<Object, MainRecommendModel>> useCaseProvider;

  private final Provider<MainRecommendMapper> mapperProvider;

  public MainRecommendPresenterImpl_Factory(
      MembersInjector<MainRecommendPresenterImpl> mainRecommendPresenterImplMembersInjector,
      Provider<UseCase<Object, MainRecommendModel>> useCaseProvider,
      Provider<MainRecommendMapper> mapperProvider) {
    // These checks are active only when the JVM runs with assertions enabled. Otherwise a null is
    // accepted here and fails only when get() uses it.
    assert mainRecommendPresenterImplMembersInjector != null;
    this.mainRecommendPresenterImplMembersInjector = mainRecommendPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainRecommendPresenterImpl get() {
    // New values are requested from both providers on every call. Whether two presenters share a
    // use case therefore depends on the providers' scoping.
    return MembersInjectors.injectMembers(
        mainRecommendPresenterImplMembersInjector,
        new MainRecommendPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<MainRecommendPresenterImpl> create(
      MembersInjector<MainRecommendPresenterImpl> mainRecommendPresenterImplMembersInjector,
      Provider<UseCase<Object, MainRecommendModel>> useCaseProvider,
      Provider<MainRecommendMapper> mapperProvider) {
    return new MainRecommendPresenterImpl_Factory(
        mainRecommendPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
