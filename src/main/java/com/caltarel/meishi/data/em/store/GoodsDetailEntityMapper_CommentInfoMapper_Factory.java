/*
 * Builds GoodsDetailEntityMapper.CommentInfoMapper instances for dependency injection. The
 * no-argument constructor creates each object, and the stored members injector then fills any
 * injected fields or methods before get() returns it.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsDetailEntityMapper_CommentInfoMapper_Factory
    implements Factory<GoodsDetailEntityMapper.CommentInfoMapper> {
  private final MembersInjector<GoodsDetailEntityMapper.CommentInfoMapper>
      commentInfoMapperMembersInjector;

  public GoodsDetailEntityMapper_CommentInfoMapper_Factory(
      MembersInjector<GoodsDetailEntityMapper.CommentInfoMapper> commentInfoMapperMembersInjector) {
    // This assert only runs when the JVM has assertions enabled. With them off, a null injector is
    // stored without any check.
    assert commentInfoMapperMembersInjector != null;
    this.commentInfoMapperMembersInjector = commentInfoMapperMembersInjector;
  }

  @Override
  public GoodsDetailEntityMapper.CommentInfoMapper get() {
    // Each call builds a new CommentInfoMapper. This factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        commentInfoMapperMembersInjector, new GoodsDetailEntityMapper.CommentInfoMapper());
  }

  public static Factory<GoodsDetailEntityMapper.CommentInfoMapper> create(
      MembersInjector<GoodsDetailEntityMapper.CommentInfoMapper>
          commentInfoMapperMembersInjector) {
    return new GoodsDetailEntityMapper_CommentInfoMapper_Factory(
        commentInfoMapperMembersInjector);
  }
}
