/*
 * Supplies ArticleListTopEntityMapper instances to Dagger. Each get() asks both providers for a
 * dependency, builds the mapper with them in constructor order, the navigation mapper first and
 * the banner mapper second, and runs the result through the members injector, which hands back the
 * same object. create is a static equivalent of the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.BannerEntityMapper;
import com.caltarel.meishi.data.em.general.NavigationEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListTopEntityMapper_Factory implements Factory<ArticleListTopEntityMapper> {
  private final MembersInjector<ArticleListTopEntityMapper> articleListTopEntityMapperMembersInjector;

  /**
   * Feeds the constructor's nMapper parameter, which the mapper keeps as mNMapper.
   */
  private final Provider<NavigationEntityMapper> nMapperProvider;

  /**
   * Feeds the tMapper parameter, kept as mTMapper.
   */
  private final Provider<BannerEntityMapper> tMapperProvider;

  public ArticleListTopEntityMapper_Factory(
      MembersInjector<ArticleListTopEntityMapper> articleListTopEntityMapperMembersInjector,
      Provider<NavigationEntityMapper> nMapperProvider,
      Provider<BannerEntityMapper> tMapperProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is stored and fails
    // with NullPointerException in get().
    assert articleListTopEntityMapperMembersInjector != null;
    this.articleListTopEntityMapperMembersInjector = articleListTopEntityMapperMembersInjector;
    assert nMapperProvider != null;
    this.nMapperProvider = nMapperProvider;
    assert tMapperProvider != null;
    this.tMapperProvider = tMapperProvider;
  }

  @Override
  public ArticleListTopEntityMapper get() {
    return MembersInjectors.injectMembers(
        articleListTopEntityMapperMembersInjector,
        new ArticleListTopEntityMapper(nMapperProvider.get(), tMapperProvider.get()));
  }

  public static Factory<ArticleListTopEntityMapper> create(
      MembersInjector<ArticleListTopEntityMapper> articleListTopEntityMapperMembersInjector,
      Provider<NavigationEntityMapper> nMapperProvider,
      Provider<BannerEntityMapper> tMapperProvider) {
    return new ArticleListTopEntityMapper_Factory(
        articleListTopEntityMapperMembersInjector, nMapperProvider, tMapperProvider);
  }
}
