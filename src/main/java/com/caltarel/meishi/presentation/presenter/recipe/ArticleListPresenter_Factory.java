/*
 * Supplies ArticleListPresenter instances. get() pulls a use case and an ArticleListMapper from
 * the providers and builds the presenter through its protected constructor, which is reachable
 * from this same package. It then runs member injection on the result. create constructs the
 * factory from the injector and the two providers.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.ArticleListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.ArticleListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  /**
   * Completes injection of each presenter once it has been constructed.
   */
  private final MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector;

  private final Provider<UseCase<Listable, ArticleListModel>> useCaseProvider;

  private final Provider<ArticleListMapper> pageListMapperProvider;

  public ArticleListPresenter_Factory(
      MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector,
      Provider<UseCase<Listable, ArticleListModel>> useCaseProvider,
      Provider<ArticleListMapper> pageListMapperProvider) {
    // These checks take effect only with assertions enabled; otherwise a null provider goes
    // unnoticed until get() calls it.
    assert articleListPresenterMembersInjector != null;
    this.articleListPresenterMembersInjector = articleListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public ArticleListPresenter get() {
    // Both providers are consulted on every call, so each presenter is new. Whether its
    // dependencies are shared depends on how the providers are scoped.
    return MembersInjectors.injectMembers(
        articleListPresenterMembersInjector,
        new ArticleListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  /**
   * Returns a factory over the given arguments; the presenter itself is built lazily in get().
   */
  public static Factory<ArticleListPresenter> create(
      MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector,
      Provider<UseCase<Listable, ArticleListModel>> useCaseProvider,
      Provider<ArticleListMapper> pageListMapperProvider) {
    return new ArticleListPresenter_Factory(
        articleListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
