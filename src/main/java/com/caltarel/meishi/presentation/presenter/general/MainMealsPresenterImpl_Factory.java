/*
 * Builds a MainMealsPresenterImpl for Dagger each time get() is called. Each call takes a use case
 * and a list mapper from the stored providers and passes them to the presenter's constructor. It
 * then runs the members injector on the new object before returning it. The static create method
 * builds the factory once from its three dependencies. The factory keeps only those references and
 * holds no state between calls.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.MainMealsListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.MainMealsListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class MainMealsPresenterImpl_Factory implements Factory<MainMealsPresenterImpl> {
  /**
   * Runs after the constructor returns, so any field or method injection on the presenter always
   * sees a fully built instance.
   */
  private final MembersInjector<MainMealsPresenterImpl> mainMealsPresenterImplMembersInjector;

  private final Provider<UseCase<Object, List<MainMealsListModel>>> useCaseProvider;

  private final Provider<MainMealsListMapper> mapperProvider;

  public MainMealsPresenterImpl_Factory(
      MembersInjector<MainMealsPresenterImpl> mainMealsPresenterImplMembersInjector,
      Provider<UseCase<Object, List<MainMealsListModel>>> useCaseProvider,
      Provider<MainMealsListMapper> mapperProvider) {
    // These checks run only when Java assertions are enabled. With assertions off, a null argument
    // is stored and fails only later, inside get().
    assert mainMealsPresenterImplMembersInjector != null;
    this.mainMealsPresenterImplMembersInjector = mainMealsPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainMealsPresenterImpl get() {
    // Both providers are asked again on every call, so whether the use case and mapper are shared
    // between presenters depends on how those providers are scoped, not on this factory.
    return MembersInjectors.injectMembers(
        mainMealsPresenterImplMembersInjector,
        new MainMealsPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<MainMealsPresenterImpl> create(
      MembersInjector<MainMealsPresenterImpl> mainMealsPresenterImplMembersInjector,
      Provider<UseCase<Object, List<MainMealsListModel>>> useCaseProvider,
      Provider<MainMealsListMapper> mapperProvider) {
    return new MainMealsPresenterImpl_Factory(
        mainMealsPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
