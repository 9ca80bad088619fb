/*
 * Dagger Factory for ThreeMealsListPresenter. get() draws a use case and a mapper from its
 * providers and constructs the presenter with them. It then runs the members injector on the
 * presenter before returning it. create() is a static route to the same constructor.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.ThreeMealsListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThreeMealsListPresenter_Factory implements Factory<ThreeMealsListPresenter> {
  private final MembersInjector<ThreeMealsListPresenter> threeMealsListPresenterMembersInjector;

  private final Provider<UseCase<Listable, ThreeMealsListModel>> useCaseProvider;

  /**
   * Consulted on every get(), so whether presenters share one mapper depends on how this provider
   * scopes it.
   */
  private final Provider<ThreeMealsListMapper> pageListMapperProvider;

  public ThreeMealsListPresenter_Factory(
      MembersInjector<ThreeMealsListPresenter> threeMealsListPresenterMembersInjector,
      Provider<UseCase<Listable, ThreeMealsListModel>> useCaseProvider,
      Provider<ThreeMealsListMapper> pageListMapperProvider) {
    // Each argument is guarded only when assertions are enabled; with them off, null is stored and
    // fails later on use.
    assert threeMealsListPresenterMembersInjector != null;
    this.threeMealsListPresenterMembersInjector = threeMealsListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public ThreeMealsListPresenter get() {
    // Arguments follow the presenter constructor's order, use case first and then mapper. The
    // injector runs after construction, so injected members are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        threeMealsListPresenterMembersInjector,
        new ThreeMealsListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<ThreeMealsListPresenter> create(
      MembersInjector<ThreeMealsListPresenter> threeMealsListPresenterMembersInjector,
      Provider<UseCase<Listable, ThreeMealsListModel>> useCaseProvider,
      Provider<ThreeMealsListMapper> pageListMapperProvider) {
    return new ThreeMealsListPresenter_Factory(
        threeMealsListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
