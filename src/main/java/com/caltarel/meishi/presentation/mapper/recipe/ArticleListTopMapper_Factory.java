/*
 * Assembles ArticleListTopMapper instances: get() asks the navigation and banner providers for one
 * mapper each, passes them to the constructor in that order, and runs the members injector over
 * the result before returning it. The providers are kept for the factory's lifetime and queried on
 * every get(), so instance sharing follows their behaviour. create mirrors the constructor for
 * static wiring.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.presentation.mapper.general.BannerMapper;
import com.caltarel.meishi.presentation.mapper.general.NavigationMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListTopMapper_Factory implements Factory<ArticleListTopMapper> {
  private final MembersInjector<ArticleListTopMapper> articleListTopMapperMembersInjector;

  private final Provider<NavigationMapper> nMapperProvider;

  private final Provider<BannerMapper> tMapperProvider;

  public ArticleListTopMapper_Factory(
      MembersInjector<ArticleListTopMapper> articleListTopMapperMembersInjector,
      Provider<NavigationMapper> nMapperProvider,
      Provider<BannerMapper> tMapperProvider) {
    // These checks take effect only when the JVM runs with assertions enabled; otherwise a null
    // provider fails later, inside get().
    assert articleListTopMapperMembersInjector != null;
    this.articleListTopMapperMembersInjector = articleListTopMapperMembersInjector;
    assert nMapperProvider != null;
    this.nMapperProvider = nMapperProvider;
    assert tMapperProvider != null;
    this.tMapperProvider = tMapperProvider;
  }

  @Override
  public ArticleListTopMapper get() {
    return MembersInjectors.injectMembers(
        articleListTopMapperMembersInjector,
        new ArticleListTopMapper(nMapperProvider.get(), tMapperProvider.get()));
  }

  public static Factory<ArticleListTopMapper> create(
      MembersInjector<ArticleListTopMapper> articleListTopMapperMembersInjector,
      Provider<NavigationMapper> nMapperProvider,
      Provider<BannerMapper> tMapperProvider) {
    return new ArticleListTopMapper_Factory(
        articleListTopMapperMembersInjector, nMapperProvider, tMapperProvider);
  }
}
