/*
 * Shows a dish list through the offset-paged loading presenter. The "dish_list" use case loads a
 * DishListModel, DishListMapper turns it into a DishList, and onGet forwards that list's items to
 * the view.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.DishListModel;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.DishListMapper;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.DishList;
import com.caltarel.meishi.presentation.presenter.LoadingOffsetPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Dish list presenter
 *
 */

public class DishListPresenter
    extends LoadingOffsetPageListPresenter<DishListable, DishModel, Dish, DishListModel, DishList, DishListMapper, ILoadingOffsetPageListView<Dish>> {

  /**
   * The use case and mapper go straight to the base class, which drives loading and mapping.
   */
  @Inject
  protected DishListPresenter(@Named("dish_list") @NonNull UseCase<DishListable, DishListModel> useCase,
      DishListMapper pageListMapper) {
    super(useCase, pageListMapper);
  }

  /**
   * Only the items are sent to the view. Any other fields of the DishList are not passed on here.
   */
  @Override protected void onGet(DishList pageList) {
    getView().onGet(pageList.getItems());
  }
}
