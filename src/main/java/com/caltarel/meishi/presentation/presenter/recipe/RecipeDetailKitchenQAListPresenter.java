/*
 * Loads a recipe's kitchen Q&A list and pushes it to the view. initialize() turns its first
 * argument into a Listable request and starts the use case. Each result then arrives in onNext, is
 * converted by the mapper, and is handed to the view together with the total count.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQAListMapper;
import com.caltarel.meishi.presentation.model.recipe.KitchenQA;
import com.caltarel.meishi.presentation.model.recipe.KitchenQAList;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.recipe.IRecipeDetailKitchenQaListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeDetailKitchenQAListPresenter extends LoadingPresenter<Listable, String, KitchenQAListModel, List<KitchenQA>, IRecipeDetailKitchenQaListView> {

    private KitchenQAListMapper pageListMapper;

    @Inject
    RecipeDetailKitchenQAListPresenter(@Named("kitchen_qa_list") @NonNull UseCase<Listable, KitchenQAListModel> useCase,
                                       KitchenQAListMapper pageListMapper) {
        super(useCase);
        this.pageListMapper = pageListMapper;
    }

    @Override
    public void initialize(String... args) {
        Listable editor = new Listable();
        editor.setType("1");
        // Only args[0] is read. Calling initialize() with no arguments throws
        // ArrayIndexOutOfBoundsException before anything is executed.
        editor.setId(args[0]);
        execute(editor);
    }

    @Override
    public void onNext(KitchenQAListModel pageListModel) {
         super.onNext(pageListModel);
        KitchenQAList list = pageListMapper.transform(pageListModel);
        // The total count comes from the mapped list as a string and is parsed here, so "12"
        // becomes 12. Null or non-numeric text throws NumberFormatException after the base onNext
        // has already run.
        getView().onGetKitchenList(list.getItems(), Integer.parseInt(list.getTotalQANum()));
    }

}
