/*
 * Creates GoodsDetailMapper.CommentInfoMapper objects for Dagger. get() builds one with the
 * no-argument constructor, runs the stored members injector on it and returns it, and create() is
 * a static shortcut to the constructor.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsDetailMapper_CommentInfoMapper_Factory
        implements Factory<GoodsDetailMapper.CommentInfoMapper> {
  private final MembersInjector<GoodsDetailMapper.CommentInfoMapper> commentInfoMapperMembersInjector;

  public GoodsDetailMapper_CommentInfoMapper_Factory(
      MembersInjector<GoodsDetailMapper.CommentInfoMapper> commentInfoMapperMembersInjector) {
    // This check only runs when the JVM has assertions enabled, so otherwise a null injector is
    // stored without complaint.
    assert commentInfoMapperMembersInjector != null;
    this.commentInfoMapperMembersInjector = commentInfoMapperMembersInjector;
  }

  @Override
  public GoodsDetailMapper.CommentInfoMapper get() {
    // Every call makes a new instance, so this factory does no scoping or caching of its own.
    return MembersInjectors.injectMembers(
        commentInfoMapperMembersInjector, new GoodsDetailMapper.CommentInfoMapper());
  }

  public static Factory<GoodsDetailMapper.CommentInfoMapper> create(
      MembersInjector<GoodsDetailMapper.CommentInfoMapper> commentInfoMapperMembersInjector) {
    return new GoodsDetailMapper_CommentInfoMapper_Factory(commentInfoMapperMembersInjector);
  }
}
