/*
 * Fills the two @Inject presenter fields of DiscoverArticleListFragment from the Providers given
 * at construction. The Dagger component calls injectMembers, which takes one value from each
 * provider per call. The static helpers each set one field alone. The fields are package-private
 * so this class, in the same package, can write them directly.
 */
package com.caltarel.meishi.ui.main.fragment;

import com.caltarel.meishi.presentation.presenter.recipe.ArticleListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleListTopsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverArticleListFragment_MembersInjector implements MembersInjector<DiscoverArticleListFragment> {
  private final Provider<ArticleListTopsPresenter> mPresenterProvider;


  private final Provider<ArticleListPresenter> mListPresenterProvider;

  public DiscoverArticleListFragment_MembersInjector(
      Provider<ArticleListTopsPresenter> mPresenterProvider,
      Provider<ArticleListPresenter> mListPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mListPresenterProvider != null;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  public static MembersInjector<DiscoverArticleListFragment> create(Provider<ArticleListTopsPresenter> mPresenterProvider, Provider<ArticleListPresenter> mListPresenterProvider) {
    return new DiscoverArticleListFragment_MembersInjector(mPresenterProvider, mListPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverArticleListFragment instance) {
    // Rejects a null target up front, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The top presenter is set first, then the list presenter; both must be set before the
    // fragment calls setView on them.
    instance.mPresenter = mPresenterProvider.get();
    instance.mListPresenter = mListPresenterProvider.get();
  }

  public static void injectMPresenter(DiscoverArticleListFragment instance, Provider<ArticleListTopsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMListPresenter(DiscoverArticleListFragment instance, Provider<ArticleListPresenter> mListPresenterProvider) {
    instance.mListPresenter = mListPresenterProvider.get();
  }
}
