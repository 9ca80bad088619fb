/*
 * Presenter for recommended goods. initialize forwards its editor arguments to the use case bound
 * as "goods_recommend_listsss", and each emitted GoodsRecommendListModel is mapped and sent to the
 * view's onGetGoodsList.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.GoodsRecommendEditor;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.GoodsRecommendListMapper;
import com.caltarel.meishi.presentation.model.general.GoodsRecommendList;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.general.IGoodsRecommendListView;

import javax.inject.Inject;
import javax.inject.Named;

public class GoodsRecommendListPresenterImpl extends ResultPresenter<GoodsRecommendEditor, GoodsRecommendEditor, GoodsRecommendListModel, GoodsRecommendList, IGoodsRecommendListView> {

    private GoodsRecommendListMapper goodsMapper;

    @Inject
    GoodsRecommendListPresenterImpl(@Named("goods_recommend_listsss") @NonNull UseCase<GoodsRecommendEditor, GoodsRecommendListModel> useCase,
                                    GoodsRecommendListMapper goodsMapper) {
        super(useCase);
        this.goodsMapper = goodsMapper;
    }

    @Override
    public void initialize(GoodsRecommendEditor... goodsEditor) {
        execute(goodsEditor);
    }

    @Override
    public void onNext(GoodsRecommendListModel model) {
        // The base ResultPresenter handling runs before the view callback.
        super.onNext(model);
        getView().onGetGoodsList(goodsMapper.transform(model));
    }
}
