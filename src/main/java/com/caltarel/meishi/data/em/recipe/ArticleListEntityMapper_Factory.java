/*
 * Supplies ArticleListEntityMapper instances to Dagger. get() pulls a RecipeEntityMapper from the
 * provider, passes it to the protected constructor, which this class can call because it sits in
 * the same package, and runs the new object through the members injector, which hands back that
 * same object.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListEntityMapper_Factory implements Factory<ArticleListEntityMapper> {
  private final MembersInjector<ArticleListEntityMapper> articleListEntityMapperMembersInjector;

  /**
   * Queried on every get(), so each new list mapper receives whatever item mapper the provider
   * yields at that moment.
   */
  private final Provider<RecipeEntityMapper> listItemMapperProvider;

  public ArticleListEntityMapper_Factory(
      MembersInjector<ArticleListEntityMapper> articleListEntityMapperMembersInjector,
      Provider<RecipeEntityMapper> listItemMapperProvider) {
    assert articleListEntityMapperMembersInjector != null;
    this.articleListEntityMapperMembersInjector = articleListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public ArticleListEntityMapper get() {
    return MembersInjectors.injectMembers(
        articleListEntityMapperMembersInjector,
        new ArticleListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<ArticleListEntityMapper> create(
      MembersInjector<ArticleListEntityMapper> articleListEntityMapperMembersInjector,
      Provider<RecipeEntityMapper> listItemMapperProvider) {
    return new ArticleListEntityMapper_Factory(
        articleListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
