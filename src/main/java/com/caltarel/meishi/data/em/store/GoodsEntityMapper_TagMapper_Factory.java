/*
 * Supplies GoodsEntityMapper.TagMapper objects. get() creates one with the no-argument
 * constructor, runs member injection on it through the stored injector, and returns it. The mapper
 * has no constructor dependencies.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.store.GoodsEntityMapper.TagMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsEntityMapper_TagMapper_Factory implements Factory<TagMapper> {
  private final MembersInjector<TagMapper> tagMapperMembersInjector;

  public GoodsEntityMapper_TagMapper_Factory(
      MembersInjector<TagMapper> tagMapperMembersInjector) {
    assert tagMapperMembersInjector != null;
    this.tagMapperMembersInjector = tagMapperMembersInjector;
  }

  @Override
  public TagMapper get() {
    // Creates a separate TagMapper on every call rather than sharing one.
    return MembersInjectors.injectMembers(tagMapperMembersInjector, new TagMapper());
  }

  public static Factory<TagMapper> create(
      MembersInjector<TagMapper> tagMapperMembersInjector) {
    return new GoodsEntityMapper_TagMapper_Factory(tagMapperMembersInjector);
  }
}
