/*
 * Builds RecipeTypeMapper instances for Dagger: each get() calls the no-argument constructor, then
 * runs the stored members injector on the new object before returning it.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipeTypeMapper_Factory implements Factory<RecipeTypeMapper> {
  private final MembersInjector<RecipeTypeMapper> recipeTypeMapperMembersInjector;

  public RecipeTypeMapper_Factory(MembersInjector<RecipeTypeMapper> recipeTypeMapperMembersInjector) {  
    // The null check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored unchecked.
    assert recipeTypeMapperMembersInjector != null;
    this.recipeTypeMapperMembersInjector = recipeTypeMapperMembersInjector;
  }

  @Override
  public RecipeTypeMapper get() {  
    return MembersInjectors.injectMembers(
        recipeTypeMapperMembersInjector, new RecipeTypeMapper());
  }

  public static Factory<RecipeTypeMapper> create(MembersInjector<RecipeTypeMapper> recipeTypeMapperMembersInjector) {  
    return new RecipeTypeMapper_Factory(recipeTypeMapperMembersInjector);
  }
}
