/*
 * Provides DishPageListPresenter instances to the injection graph. Each get() asks its two
 * providers for a use case and a DishPageListMapper, constructs the presenter with them, and then
 * runs the stored members injector on it before returning it. create() is the static entry point,
 * taking the same three sources as the constructor.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.DishPageListModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.DishPageListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DishPageListPresenter_Factory implements Factory<DishPageListPresenter> {
  /**
   * Performs post-construction injection on every presenter this factory returns.
   */
  private final MembersInjector<DishPageListPresenter> dishPageListPresenterMembersInjector;
  private final Provider<UseCase<DishPageListable, DishPageListModel>> useCaseProvider;
  /**
   * Supplies the DishPageListMapper that the presenter's base class uses to convert each loaded
   * page.
   */
  private final Provider<DishPageListMapper> pageListMapperProvider;

  /**
   * Null checks here are active only when assertions are enabled. A null source otherwise stays
   * stored until get() dereferences it.
   */
  public DishPageListPresenter_Factory(MembersInjector<DishPageListPresenter> dishPageListPresenterMembersInjector, Provider<UseCase<DishPageListable, DishPageListModel>> useCaseProvider, Provider<DishPageListMapper> pageListMapperProvider) {  
    assert dishPageListPresenterMembersInjector != null;
    this.dishPageListPresenterMembersInjector = dishPageListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override 
  public DishPageListPresenter get() {  
    // The use case is fetched before the mapper, matching the constructor's parameter order. A new
    // presenter comes out of every call.
    return MembersInjectors.injectMembers(
        dishPageListPresenterMembersInjector, new DishPageListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<DishPageListPresenter> create(MembersInjector<DishPageListPresenter> dishPageListPresenterMembersInjector, Provider<UseCase<DishPageListable, DishPageListModel>> useCaseProvider, Provider<DishPageListMapper> pageListMapperProvider) {  
    return new DishPageListPresenter_Factory(dishPageListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
