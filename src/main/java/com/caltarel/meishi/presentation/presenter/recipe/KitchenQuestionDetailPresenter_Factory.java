/*
 * Creates KitchenQuestionDetailPresenter objects on demand. get() asks the use-case provider and
 * the mapper provider for one value each, calls the public constructor with them, then passes the
 * new presenter through the members injector and returns what that yields. All three collaborators
 * are captured once in final fields and reused for every presenter this factory produces.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.KitchenQuestionModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQuestionMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KitchenQuestionDetailPresenter_Factory implements Factory<KitchenQuestionDetailPresenter> {
  private final MembersInjector<KitchenQuestionDetailPresenter> kitchenQuestionDetailPresenterMembersInjector;

  private final Provider<UseCase<String, KitchenQuestionModel>> useCaseProvider;

  /**
   * Supplies the mapper that becomes the constructor's second argument and ends up in the
   * presenter's kMapper field.
   */
  private final Provider<KitchenQuestionMapper> kMapperProvider;

  public KitchenQuestionDetailPresenter_Factory(
      MembersInjector<KitchenQuestionDetailPresenter> kitchenQuestionDetailPresenterMembersInjector,
      Provider<UseCase<String, KitchenQuestionModel>> useCaseProvider,
      Provider<KitchenQuestionMapper> kMapperProvider) {
    // The null checks depend on JVM assertions being enabled; with them off, a null slips through
    // here and surfaces only on the first get().
    assert kitchenQuestionDetailPresenterMembersInjector != null;
    this.kitchenQuestionDetailPresenterMembersInjector = kitchenQuestionDetailPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert kMapperProvider != null;
    this.kMapperProvider = kMapperProvider;
  }

  @Override
  public KitchenQuestionDetailPresenter get() {
    return MembersInjectors.injectMembers(
        kitchenQuestionDetailPresenterMembersInjector,
        new KitchenQuestionDetailPresenter(useCaseProvider.get(), kMapperProvider.get()));
  }

  /**
   * Convenience wrapper over the constructor, returning the factory as the Factory interface.
   */
  public static Factory<KitchenQuestionDetailPresenter> create(
      MembersInjector<KitchenQuestionDetailPresenter> kitchenQuestionDetailPresenterMembersInjector,
      Provider<UseCase<String, KitchenQuestionModel>> useCaseProvider,
      Provider<KitchenQuestionMapper> kMapperProvider) {
    return new KitchenQuestionDetailPresenter_Factory(
        kitchenQuestionDetailPresenterMembersInjector, useCaseProvider, kMapperProvider);
  }
}
