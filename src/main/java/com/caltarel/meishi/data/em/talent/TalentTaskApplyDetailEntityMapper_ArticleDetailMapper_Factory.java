/*
 * Dagger factory for the nested ArticleDetailMapper. That mapper has no constructor arguments, so
 * the factory keeps only a members injector. Every get() constructs a new ArticleDetailMapper and
 * returns it after the members injector has run on it. The factory can call the package-private
 * constructor because both classes are in the same package.
 */
package com.caltarel.meishi.data.em.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalentTaskApplyDetailEntityMapper_ArticleDetailMapper_Factory
    implements Factory<TalentTaskApplyDetailEntityMapper.ArticleDetailMapper> {
  private final MembersInjector<TalentTaskApplyDetailEntityMapper.ArticleDetailMapper>
      articleDetailMapperMembersInjector;

  public TalentTaskApplyDetailEntityMapper_ArticleDetailMapper_Factory(
      MembersInjector<TalentTaskApplyDetailEntityMapper.ArticleDetailMapper>
          articleDetailMapperMembersInjector) {
    // Checked only when assertions are enabled at runtime.
    assert articleDetailMapperMembersInjector != null;
    this.articleDetailMapperMembersInjector = articleDetailMapperMembersInjector;
  }

  @Override
  public TalentTaskApplyDetailEntityMapper.ArticleDetailMapper get() {
    return MembersInjectors.injectMembers(
        articleDetailMapperMembersInjector,
        new TalentTaskApplyDetailEntityMapper.ArticleDetailMapper());
  }

  /**
   * Static shortcut that wraps the members injector in a new factory.
   */
  public static Factory<TalentTaskApplyDetailEntityMapper.ArticleDetailMapper>
      create(
          MembersInjector<TalentTaskApplyDetailEntityMapper.ArticleDetailMapper>
              articleDetailMapperMembersInjector) {
    return new TalentTaskApplyDetailEntityMapper_ArticleDetailMapper_Factory(
        articleDetailMapperMembersInjector);
  }
}
