/*
 * Builds a MainTalentTopPresenterImpl each time get() is called. It takes the use case and the
 * mapper from their providers, passes them to the constructor, and runs the members injector on
 * the result before returning it. The static create method bundles the three dependencies into one
 * factory. No state is held apart from those final references.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.MainTalentTopModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.MainTalentTopMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainTalentTopPresenterImpl_Factory
    implements Factory<MainTalentTopPresenterImpl> {
  /**
   * Applied to each new presenter once its constructor has completed.
   */
  private final MembersInjector<MainTalentTopPresenterImpl>
      mainTalentTopPresenterImplMembersInjector;

  private final Provider<UseCase<Listable, MainTalentTopModel>> useCaseProvider;

  private final Provider<MainTalentTopMapper> mapperProvider;

  public MainTalentTopPresenterImpl_Factory(
      MembersInjector<MainTalentTopPresenterImpl> mainTalentTopPresenterImplMembersInjector,
      Provider<UseCase<Listable, MainTalentTopModel>> useCaseProvider,
      Provider<MainTalentTopMapper> mapperProvider) {
    // These checks run only when assertions are enabled. Otherwise a null dependency is accepted
    // and fails later, on the first get().
    assert mainTalentTopPresenterImplMembersInjector != null;
    this.mainTalentTopPresenterImplMembersInjector = mainTalentTopPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainTalentTopPresenterImpl get() {
    // Both providers are asked again on every call. Whether presenters share a use case or mapper
    // depends on the providers' scoping.
    return MembersInjectors.injectMembers(
        mainTalentTopPresenterImplMembersInjector,
        new MainTalentTopPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Static entry point for wiring. It adds nothing beyond calling the constructor.
   */
  public static Factory<MainTalentTopPresenterImpl> create(
      MembersInjector<MainTalentTopPresenterImpl> mainTalentTopPresenterImplMembersInjector,
      Provider<UseCase<Listable, MainTalentTopModel>> useCaseProvider,
      Provider<MainTalentTopMapper> mapperProvider) {
    return new MainTalentTopPresenterImpl_Factory(
        mainTalentTopPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
