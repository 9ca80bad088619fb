/*
 * Supplies GoodsMapper.TagMapper objects. get() constructs a new TagMapper without arguments, then
 * applies the stored MembersInjector to it before returning. create wraps the injector, the only
 * value this factory keeps.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsMapper_TagMapper_Factory implements Factory<GoodsMapper.TagMapper> {
  private final MembersInjector<GoodsMapper.TagMapper> tagMapperMembersInjector;

  public GoodsMapper_TagMapper_Factory(MembersInjector<GoodsMapper.TagMapper> tagMapperMembersInjector) {  
    assert tagMapperMembersInjector != null;
    this.tagMapperMembersInjector = tagMapperMembersInjector;
  }

  @Override
  public GoodsMapper.TagMapper get() {  
    // The same instance that was constructed is returned, after its injected members are filled.
    return MembersInjectors.injectMembers(tagMapperMembersInjector, new GoodsMapper.TagMapper());
  }

  public static Factory<GoodsMapper.TagMapper> create(MembersInjector<GoodsMapper.TagMapper> tagMapperMembersInjector) {  
    return new GoodsMapper_TagMapper_Factory(tagMapperMembersInjector);
  }
}
