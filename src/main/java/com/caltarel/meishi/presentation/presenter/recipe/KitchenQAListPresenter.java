/*
 * Presents a paged list of kitchen Q&A entries. The use case named "kitchen_qa_list" takes a
 * Listable request and yields a KitchenQAListModel. The mapper turns that result into a
 * KitchenQAList for an ILoadingPageListView of KitchenQA items. Paging and loading behaviour comes
 * from LoadingPageListPresenter.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAListModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQAListMapper;
import com.caltarel.meishi.presentation.model.recipe.KitchenQA;
import com.caltarel.meishi.presentation.model.recipe.KitchenQAList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class KitchenQAListPresenter extends LoadingPageListPresenter<Listable,
        KitchenQAModel, KitchenQA, KitchenQAListModel, KitchenQAList, KitchenQAListMapper,
        ILoadingPageListView<KitchenQA>> {

    @Inject
    KitchenQAListPresenter(@Named("kitchen_qa_list") @NonNull UseCase<Listable, KitchenQAListModel> useCase,
                                      KitchenQAListMapper pageListMapper) {
        super(useCase,pageListMapper);
    }

    /**
     * Lets the base class handle the mapped page, discards whatever it returned, and always
     * answers false to its caller.
     */
    @Override
    protected boolean onGet(KitchenQAList pageList) {
        super.onGet(pageList);
        return false;
    }
}
