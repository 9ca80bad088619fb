/*
 * Presents a dish edit. A blank title is rejected with a message. Otherwise the base loading
 * presenter runs the "recipe_dish_edit" use case, and on success the returned domain dish is
 * mapped into the form passed to the view's onEdited callback.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.text.TextUtils;

import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter2;
import com.caltarel.meishi.presentation.view.recipe.IDishEditView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Dish edit presenter
 *
 */

public class DishEditPresenter extends SimpleLoadingPresenter2<DishEditor, DishModel, IDishEditView> {

  /**
   * Converts the DishModel returned by the use case into the type that IDishEditView.onEdited
   * accepts.
   */
  private DishMapper mapper;

  @Inject DishEditPresenter(
      @Named("recipe_dish_edit") @NonNull UseCase<DishEditor, DishModel> useCase,
      DishMapper mapper) {
    super(useCase);
    this.mapper = mapper;
  }

  @Override public void initialize(@Size(1) DishEditor... dishEditors) {
    DishEditor editor = dishEditors[0];
    String title = editor.getTitle().trim();
    if (TextUtils.isEmpty(title)) {
      showMessage(R.string.error_empty_dish_title);
    } else {
      super.initialize(dishEditors);
    }
  }

  @Override public void onNext(DishModel data) {
    super.onNext(data);
    // Runs after the base class has handled the result, so the view's callback comes last.
    getView().onEdited(mapper.transform(data));
  }
}
