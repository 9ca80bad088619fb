/*
 * Builds RecipeMaterialPreparePresenter instances. A members injector and providers for the
 * String-keyed prepare use case and its mapper are stored once, at construction. Every get() asks
 * both providers for values, constructs the presenter with them, and runs member injection on it
 * before returning. create() offers the same construction through a static method that returns the
 * Factory type.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialPrepareModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialPrepareMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeMaterialPreparePresenter_Factory implements Factory<RecipeMaterialPreparePresenter> {
  private final MembersInjector<RecipeMaterialPreparePresenter> recipeMaterialPreparePresenterMembersInjector;
  private final Provider<UseCase<String, RecipeMaterialPrepareModel>> useCaseProvider;
  private final Provider<RecipeMaterialPrepareMapper> mapperProvider;

  public RecipeMaterialPreparePresenter_Factory(
      MembersInjector<RecipeMaterialPreparePresenter> recipeMaterialPreparePresenterMembersInjector,
      Provider<UseCase<String, RecipeMaterialPrepareModel>> useCaseProvider,
      Provider<RecipeMaterialPrepareMapper> mapperProvider) {
    // These checks are active only under enabled assertions. In a normal run a null slips through
    // and breaks the first get().
    assert recipeMaterialPreparePresenterMembersInjector != null;
    this.recipeMaterialPreparePresenterMembersInjector = recipeMaterialPreparePresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecipeMaterialPreparePresenter get() {
    // Member injection runs after the constructor has stored the use case and mapper, so injected
    // members can rely on both being present.
    return MembersInjectors.injectMembers(
        recipeMaterialPreparePresenterMembersInjector, new RecipeMaterialPreparePresenter(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<RecipeMaterialPreparePresenter> create(
      MembersInjector<RecipeMaterialPreparePresenter> recipeMaterialPreparePresenterMembersInjector,
      Provider<UseCase<String, RecipeMaterialPrepareModel>> useCaseProvider,
      Provider<RecipeMaterialPrepareMapper> mapperProvider) {
    return new RecipeMaterialPreparePresenter_Factory(recipeMaterialPreparePresenterMembersInjector, useCaseProvider, mapperProvider);
  }
}
