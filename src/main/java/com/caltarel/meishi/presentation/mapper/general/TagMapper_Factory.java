/*
 * Creates TagMapper objects for injection. Each get builds a new one and applies the members
 * injector before returning it.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagMapper_Factory implements Factory<TagMapper> {
  private final MembersInjector<TagMapper> tagMapperMembersInjector;

  public TagMapper_Factory(MembersInjector<TagMapper> tagMapperMembersInjector) {  
    // Enforced only when assertions are enabled. Otherwise a null injector slips through.
    assert tagMapperMembersInjector != null;
    this.tagMapperMembersInjector = tagMapperMembersInjector;
  }

  @Override
  public TagMapper get() {  
    return MembersInjectors.injectMembers(
        tagMapperMembersInjector, new TagMapper());
  }

  public static Factory<TagMapper> create(MembersInjector<TagMapper> tagMapperMembersInjector) {      return new TagMapper_Factory(tagMapperMembersInjector);
  }
}
