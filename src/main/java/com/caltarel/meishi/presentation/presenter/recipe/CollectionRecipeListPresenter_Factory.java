/*
 * Builds CollectionRecipeListPresenter instances for dependency injection. It keeps one members
 * injector and two providers. Each get() call takes a use case and a CollectionRecipeListMapper
 * from the providers, passes them to the presenter constructor, then runs the members injector on
 * the new object before returning it. The static create method builds the factory from those same
 * three sources.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.CollectionRecipeListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionRecipeListPresenter_Factory implements Factory<CollectionRecipeListPresenter> {
  /**
   * Runs field and method injection on each presenter after its constructor has finished.
   */
  private final MembersInjector<CollectionRecipeListPresenter> collectionRecipeListPresenterMembersInjector;
  private final Provider<UseCase<CollectionRecipeListable, CollectionRecipeListModel>> useCaseProvider;
  private final Provider<CollectionRecipeListMapper> pageListMapperProvider;

  /**
   * The asserts check for null only when Java assertions are enabled. Otherwise a null source is
   * stored here and fails later, inside get().
   */
  public CollectionRecipeListPresenter_Factory(MembersInjector<CollectionRecipeListPresenter> collectionRecipeListPresenterMembersInjector, Provider<UseCase<CollectionRecipeListable, CollectionRecipeListModel>> useCaseProvider, Provider<CollectionRecipeListMapper> pageListMapperProvider) {  
    assert collectionRecipeListPresenterMembersInjector != null;
    this.collectionRecipeListPresenterMembersInjector = collectionRecipeListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override 
  public CollectionRecipeListPresenter get() {  
    // Every call builds a fresh presenter, and both providers are queried again each time. The
    // order is constructor first, then members injection. injectMembers returns the same instance
    // it was given.
    return MembersInjectors.injectMembers(
        collectionRecipeListPresenterMembersInjector, new CollectionRecipeListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<CollectionRecipeListPresenter> create(MembersInjector<CollectionRecipeListPresenter> collectionRecipeListPresenterMembersInjector, Provider<UseCase<CollectionRecipeListable, CollectionRecipeListModel>> useCaseProvider, Provider<CollectionRecipeListMapper> pageListMapperProvider) {  
    return new CollectionRecipeListPresenter_Factory(collectionRecipeListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
