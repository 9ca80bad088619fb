/*
 * Supplies ArticleUploadPresenter instances. Unlike the list factories it holds only a use case
 * provider, since the presenter needs no mapper. get() builds the presenter and then applies
 * member injection. create assembles the factory.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleUploadPresenter_Factory
    implements Factory<ArticleUploadPresenter> {
  /**
   * Finishes injecting each presenter after construction.
   */
  private final MembersInjector<ArticleUploadPresenter> articleUploadPresenterMembersInjector;

  private final Provider<UseCase<ArticleUploadEditor, Response>> useCaseProvider;

  public ArticleUploadPresenter_Factory(
      MembersInjector<ArticleUploadPresenter> articleUploadPresenterMembersInjector,
      Provider<UseCase<ArticleUploadEditor, Response>> useCaseProvider) {
    // Checked only when assertions are enabled; otherwise nulls are stored as given.
    assert articleUploadPresenterMembersInjector != null;
    this.articleUploadPresenterMembersInjector = articleUploadPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ArticleUploadPresenter get() {
    // A new presenter is built on every call, using whatever use case the provider returns at that
    // moment.
    return MembersInjectors.injectMembers(
        articleUploadPresenterMembersInjector, new ArticleUploadPresenter(useCaseProvider.get()));
  }

  /**
   * Static shortcut for the constructor; the two-argument shape matches the presenter's single
   * dependency plus the injector.
   */
  public static Factory<ArticleUploadPresenter> create(
      MembersInjector<ArticleUploadPresenter> articleUploadPresenterMembersInjector,
      Provider<UseCase<ArticleUploadEditor, Response>> useCaseProvider) {
    return new ArticleUploadPresenter_Factory(
        articleUploadPresenterMembersInjector, useCaseProvider);
  }
}
