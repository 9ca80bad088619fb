/*
 * Pages through kitchen answers. LoadingPageListPresenter runs the "kitchen_answer_list_detail"
 * use case and maps each result with KitchenAnswerListMapper. onGet gives the view both the page's
 * answers and the total answer count reported by the mapped list.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerListModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenAnswerListMapper;
import com.caltarel.meishi.presentation.model.recipe.KitchenAnswer;
import com.caltarel.meishi.presentation.model.recipe.KitchenAnswerList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class KitchenAnswerListPresenter extends LoadingPageListPresenter<Listable, KitchenAnswerModel,
        KitchenAnswer, KitchenAnswerListModel, KitchenAnswerList, KitchenAnswerListMapper,
        ILoadingPageListView<KitchenAnswer>> {
    @Inject
    protected KitchenAnswerListPresenter(
            @Named("kitchen_answer_list_detail") @NonNull UseCase<Listable, KitchenAnswerListModel> useCase,
            KitchenAnswerListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    /**
     * Only delegates to the base class, so results are handled exactly as the inherited onNext
     * handles them.
     */
    @Override
    public void onNext(KitchenAnswerListModel s) {
        super.onNext(s);
    }

    /**
     * Passes the items and getTotalNum() from the mapped KitchenAnswerList together, then returns
     * false to the base class on every page.
     */
    @Override protected boolean onGet(KitchenAnswerList data) {
        getView().onGet(data.getItems(), data.getTotalNum());
        return false;
    }
}
