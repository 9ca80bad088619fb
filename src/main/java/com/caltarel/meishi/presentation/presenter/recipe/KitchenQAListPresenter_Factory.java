/*
 * Builds KitchenQAListPresenter instances for Dagger. Each get() call pulls a fresh use case and
 * mapper from their providers and passes them to the constructor. It then runs the members
 * injector on the new object before returning it. The injector and providers are fixed when the
 * factory is built, so every presenter it makes draws on the same sources.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQAListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KitchenQAListPresenter_Factory implements Factory<KitchenQAListPresenter> {
  private final MembersInjector<KitchenQAListPresenter> kitchenQAListPresenterMembersInjector;

  private final Provider<UseCase<Listable, KitchenQAListModel>> useCaseProvider;

  private final Provider<KitchenQAListMapper> pageListMapperProvider;

  public KitchenQAListPresenter_Factory(
      MembersInjector<KitchenQAListPresenter> kitchenQAListPresenterMembersInjector,
      Provider<UseCase<Listable, KitchenQAListModel>> useCaseProvider,
      Provider<KitchenQAListMapper> pageListMapperProvider) {
    // These asserts only fire when the JVM runs with assertions enabled. Otherwise a null argument
    // is stored as is and only fails later, in get().
    assert kitchenQAListPresenterMembersInjector != null;
    this.kitchenQAListPresenterMembersInjector = kitchenQAListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public KitchenQAListPresenter get() {
    return MembersInjectors.injectMembers(
        kitchenQAListPresenterMembersInjector,
        new KitchenQAListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but hands the result back typed as
   * Factory.
   */
  public static Factory<KitchenQAListPresenter> create(
      MembersInjector<KitchenQAListPresenter> kitchenQAListPresenterMembersInjector,
      Provider<UseCase<Listable, KitchenQAListModel>> useCaseProvider,
      Provider<KitchenQAListMapper> pageListMapperProvider) {
    return new KitchenQAListPresenter_Factory(
        kitchenQAListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
