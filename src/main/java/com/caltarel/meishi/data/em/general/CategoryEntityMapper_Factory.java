/*
 * Builds CategoryEntityMapper for injection by calling its no-argument constructor and then
 * running the members injector on the new instance. The static create method simply wraps the
 * constructor.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {
  private final MembersInjector<CategoryEntityMapper> categoryEntityMapperMembersInjector;

  public CategoryEntityMapper_Factory(
      MembersInjector<CategoryEntityMapper> categoryEntityMapperMembersInjector) {
    assert categoryEntityMapperMembersInjector != null;
    this.categoryEntityMapperMembersInjector = categoryEntityMapperMembersInjector;
  }

  @Override
  public CategoryEntityMapper get() {
    // Each get returns a new, injected mapper; reusing one singleton is left to whatever wraps
    // this factory.
    return MembersInjectors.injectMembers(
        categoryEntityMapperMembersInjector, new CategoryEntityMapper());
  }

  public static Factory<CategoryEntityMapper> create(
      MembersInjector<CategoryEntityMapper> categoryEntityMapperMembersInjector) {
    return new CategoryEntityMapper_Factory(categoryEntityMapperMembersInjector);
  }
}
