/*
 * Shows a page-numbered dish list. The base LoadingPageListPresenter runs the "dish_page_list" use
 * case and maps each DishPageListModel through DishPageListMapper. onGet then sends the resulting
 * page's dishes to the view.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.DishPageListMapper;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.DishPageList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Dish page list presenter
 *
 */

public class DishPageListPresenter extends LoadingPageListPresenter<DishPageListable,
    DishModel, Dish, DishPageListModel, DishPageList, DishPageListMapper, ILoadingPageListView<Dish>> {

  @Inject
  protected DishPageListPresenter(
      @Named("dish_page_list") @NonNull UseCase<DishPageListable, DishPageListModel> useCase,
      DishPageListMapper pageListMapper) {
    super(useCase, pageListMapper);
  }

  /**
   * Forwards the page's items to the view. It returns false to the base class for every page,
   * whatever the page contains.
   */
  @Override protected boolean onGet(DishPageList pageList) {
    getView().onGet(pageList.getItems());
    return false;
  }
}
