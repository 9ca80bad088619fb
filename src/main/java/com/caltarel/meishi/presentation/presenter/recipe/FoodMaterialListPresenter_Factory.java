/*
 * Builds FoodMaterialListPresenter objects when the injection graph asks for one. Each get() reads
 * a use case taking an Object request and returning a List of FoodMaterialModel, plus a
 * FoodMaterialMapper, from its providers. It constructs the presenter with them and runs the
 * members injector on it before returning it. create() wraps the constructor as a static factory
 * method.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.FoodMaterialModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.FoodMaterialMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class FoodMaterialListPresenter_Factory implements Factory<FoodMaterialListPresenter> {
  /**
   * Runs the remaining injection on each presenter once its constructor has completed.
   */
  private final MembersInjector<FoodMaterialListPresenter> foodMaterialListPresenterMembersInjector;
  private final Provider<UseCase<Object, List<FoodMaterialModel>>> useCaseProvider;
  /**
   * Source of the mapper the presenter uses to convert every loaded list before it reaches the
   * view.
   */
  private final Provider<FoodMaterialMapper> fMapperProvider;

  /**
   * The null checks take effect only when assertions are enabled. A null argument otherwise passes
   * and fails when get() uses it.
   */
  public FoodMaterialListPresenter_Factory(MembersInjector<FoodMaterialListPresenter> foodMaterialListPresenterMembersInjector, Provider<UseCase<Object, List<FoodMaterialModel>>> useCaseProvider, Provider<FoodMaterialMapper> fMapperProvider) {  
    assert foodMaterialListPresenterMembersInjector != null;
    this.foodMaterialListPresenterMembersInjector = foodMaterialListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert fMapperProvider != null;
    this.fMapperProvider = fMapperProvider;
  }

  @Override 
  public FoodMaterialListPresenter get() {  
    // A fresh presenter is built per call. injectMembers returns that same instance after
    // injecting it.
    return MembersInjectors.injectMembers(
        foodMaterialListPresenterMembersInjector, new FoodMaterialListPresenter(useCaseProvider.get(), fMapperProvider.get()));
  }

  public static Factory<FoodMaterialListPresenter> create(MembersInjector<FoodMaterialListPresenter> foodMaterialListPresenterMembersInjector, Provider<UseCase<Object, List<FoodMaterialModel>>> useCaseProvider, Provider<FoodMaterialMapper> fMapperProvider) {  
    return new FoodMaterialListPresenter_Factory(foodMaterialListPresenterMembersInjector, useCaseProvider, fMapperProvider);
  }
}
