/*
 * Creates ArticleListMapper instances: each get() obtains a RecipeMapper from the provider, passes
 * it to the mapper's protected constructor, and then runs the members injector on the new mapper
 * before returning it. Sharing the mapper's package is what lets this factory call that protected
 * constructor. create is the static form of the constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListMapper_Factory implements Factory<ArticleListMapper> {
  private final MembersInjector<ArticleListMapper> articleListMapperMembersInjector;

  private final Provider<RecipeMapper> listItemMapperProvider;

  public ArticleListMapper_Factory(
      MembersInjector<ArticleListMapper> articleListMapperMembersInjector,
      Provider<RecipeMapper> listItemMapperProvider) {
    assert articleListMapperMembersInjector != null;
    this.articleListMapperMembersInjector = articleListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public ArticleListMapper get() {
    return MembersInjectors.injectMembers(
        articleListMapperMembersInjector, new ArticleListMapper(listItemMapperProvider.get()));
  }

  public static Factory<ArticleListMapper> create(
      MembersInjector<ArticleListMapper> articleListMapperMembersInjector,
      Provider<RecipeMapper> listItemMapperProvider) {
    return new ArticleListMapper_Factory(articleListMapperMembersInjector, listItemMapperProvider);
  }
}
