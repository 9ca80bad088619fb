/*
 * Creates DishListPresenter objects on demand. Each get() fetches a use case and a DishListMapper
 * from its providers, calls the presenter constructor, and runs the members injector on the result
 * before returning it. The fields are set once in the constructor and are final. create() builds
 * the factory from the same three inputs.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.DishListModel;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.DishListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DishListPresenter_Factory implements Factory<DishListPresenter> {
  /**
   * Applied to each presenter after construction, covering injection that the constructor does not
   * take.
   */
  private final MembersInjector<DishListPresenter> dishListPresenterMembersInjector;
  private final Provider<UseCase<DishListable, DishListModel>> useCaseProvider;
  private final Provider<DishListMapper> pageListMapperProvider;

  /**
   * The asserts only run when Java assertions are enabled. Without them, a null argument is kept
   * and fails at the first get().
   */
  public DishListPresenter_Factory(MembersInjector<DishListPresenter> dishListPresenterMembersInjector, Provider<UseCase<DishListable, DishListModel>> useCaseProvider, Provider<DishListMapper> pageListMapperProvider) {  
    assert dishListPresenterMembersInjector != null;
    this.dishListPresenterMembersInjector = dishListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override 
  public DishListPresenter get() {  
    // Each call makes a separate presenter. Whether presenters share a use case or mapper depends
    // on what the providers return.
    return MembersInjectors.injectMembers(
        dishListPresenterMembersInjector, new DishListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<DishListPresenter> create(MembersInjector<DishListPresenter> dishListPresenterMembersInjector, Provider<UseCase<DishListable, DishListModel>> useCaseProvider, Provider<DishListMapper> pageListMapperProvider) {  
    return new DishListPresenter_Factory(dishListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
