/*
 * Dagger factory that returns a newly built CategoryMapper, passed through its members injector,
 * on every get(); it has no provider dependencies.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryMapper_Factory implements Factory<CategoryMapper> {
  private final MembersInjector<CategoryMapper> categoryMapperMembersInjector;

  public CategoryMapper_Factory(MembersInjector<CategoryMapper> categoryMapperMembersInjector) {
    assert categoryMapperMembersInjector != null;
    this.categoryMapperMembersInjector = categoryMapperMembersInjector;
  }

  @Override
  public CategoryMapper get() {
    // Each call builds a separate instance, so any sharing depends on scoping outside this class.
    return MembersInjectors.injectMembers(categoryMapperMembersInjector, new CategoryMapper());
  }

  public static Factory<CategoryMapper> create(
      MembersInjector<CategoryMapper> categoryMapperMembersInjector) {
    return new CategoryMapper_Factory(categoryMapperMembersInjector);
  }
}
