/*
 * Paged-list presenter for store comments, wired to the use case named "store_comment_list" and a
 * StoreCommentListMapper that the inherited LoadingPageListPresenter receives. Each mapped
 * StoreCommentList reaches onGet. onGet sends the page's items to the view in one call, together
 * with the total, image, good and bad comment counts.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.store.StoreCommentListModel;
import com.caltarel.meishi.domain.entity.store.StoreCommentModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.StoreCommentListMapper;
import com.caltarel.meishi.presentation.model.store.StoreComment;
import com.caltarel.meishi.presentation.model.store.StoreCommentList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class StoreCommentListPresenterImpl extends
        LoadingPageListPresenter<Listable, StoreCommentModel, StoreComment, StoreCommentListModel, StoreCommentList, StoreCommentListMapper, ILoadingPageListView<StoreComment>> {


    @Inject
    protected StoreCommentListPresenterImpl(@Named("store_comment_list") @NonNull UseCase<Listable, StoreCommentListModel> useCase, StoreCommentListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    /**
     * The view receives the counts alongside the items, so every page carries its own copy of
     * these totals.
     */
    @Override
    protected boolean onGet(StoreCommentList pageList) {
        getView().onGet(pageList.getItems(),pageList.getAllCommentNum(),pageList.getImgNum(),pageList.getGoodCommnentNum(),pageList.getBadCommentNum());
        // The false result goes back to LoadingPageListPresenter, which decides what follows from
        // it.
        return false;
    }

}
