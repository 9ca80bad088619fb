/*
 * Dagger factory for the nested ArticleDetailMapper. Since that mapper takes no constructor
 * arguments, get just creates a new one and runs the members injector on it. create wraps the
 * injector in a new factory.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalentTaskApplyDetailMapper_ArticleDetailMapper_Factory implements Factory<TalentTaskApplyDetailMapper.ArticleDetailMapper> {
  private final MembersInjector<TalentTaskApplyDetailMapper.ArticleDetailMapper> articleDetailMapperMembersInjector;

  public TalentTaskApplyDetailMapper_ArticleDetailMapper_Factory(
      MembersInjector<TalentTaskApplyDetailMapper.ArticleDetailMapper> articleDetailMapperMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is kept.
    assert articleDetailMapperMembersInjector != null;
    this.articleDetailMapperMembersInjector = articleDetailMapperMembersInjector;
  }

  @Override
  public TalentTaskApplyDetailMapper.ArticleDetailMapper get() {
    // A fresh instance is made on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        articleDetailMapperMembersInjector, new TalentTaskApplyDetailMapper.ArticleDetailMapper());
  }

  public static Factory<TalentTaskApplyDetailMapper.ArticleDetailMapper> create(
      MembersInjector<TalentTaskApplyDetailMapper.ArticleDetailMapper>
              articleDetailMapperMembersInjector) {
    return new TalentTaskApplyDetailMapper_ArticleDetailMapper_Factory(
        articleDetailMapperMembersInjector);
  }
}
