/*
 * Supplies ArticleListTopsPresenter instances. get() requests a use case and an
 * ArticleListTopMapper from the providers and constructs the presenter. It then applies member
 * injection before returning it. The static create method packages the injector and providers into
 * a new factory.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.ArticleListTopModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.ArticleListTopMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListTopsPresenter_Factory
    implements Factory<ArticleListTopsPresenter> {
  /**
   * Applies post-construction injection to every presenter built here.
   */
  private final MembersInjector<ArticleListTopsPresenter> articleListTopsPresenterMembersInjector;

  private final Provider<UseCase<Object, ArticleListTopModel>> useCaseProvider;

  private final Provider<ArticleListTopMapper> aMapperProvider;

  public ArticleListTopsPresenter_Factory(
      MembersInjector<ArticleListTopsPresenter> articleListTopsPresenterMembersInjector,
      Provider<UseCase<Object, ArticleListTopModel>> useCaseProvider,
      Provider<ArticleListTopMapper> aMapperProvider) {
    // Effective only under enabled assertions; with them off, a null argument first shows up as a
    // failure in get().
    assert articleListTopsPresenterMembersInjector != null;
    this.articleListTopsPresenterMembersInjector = articleListTopsPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert aMapperProvider != null;
    this.aMapperProvider = aMapperProvider;
  }

  @Override
  public ArticleListTopsPresenter get() {
    // The order is fixed: the constructor receives the use case and mapper first, and injected
    // members are applied afterwards. Each call produces a separate presenter.
    return MembersInjectors.injectMembers(
        articleListTopsPresenterMembersInjector,
        new ArticleListTopsPresenter(useCaseProvider.get(), aMapperProvider.get()));
  }

  /**
   * Creates the factory only; no presenter or dependency is fetched until get() runs.
   */
  public static Factory<ArticleListTopsPresenter> create(
      MembersInjector<ArticleListTopsPresenter> articleListTopsPresenterMembersInjector,
      Provider<UseCase<Object, ArticleListTopModel>> useCaseProvider,
      Provider<ArticleListTopMapper> aMapperProvider) {
    return new ArticleListTopsPresenter_Factory(
        articleListTopsPresenterMembersInjector, useCaseProvider, aMapperProvider);
  }
}
