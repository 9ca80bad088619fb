/*
 * Fetches the detail of one goods item and hands it to the view in presentation form. initialize
 * forwards its String arguments to the use case bound as store_goods_detail. Each emitted
 * GoodsDetailModel goes through the base presenter's onNext before the mapper converts it for
 * onGetGoods.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsDetailMapper;
import com.caltarel.meishi.presentation.model.store.GoodsDetail;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IGoodsDetailView;

import javax.inject.Inject;
import javax.inject.Named;

public class GoodsDetailPresenterImpl extends LoadingPresenter<String, String, GoodsDetailModel, GoodsDetail, IGoodsDetailView> {
    private GoodsDetailMapper mapper;

    @Inject
    GoodsDetailPresenterImpl(@Named("store_goods_detail") @NonNull UseCase<String, GoodsDetailModel> useCase,
                             GoodsDetailMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(String... params) {
        // The arguments pass through unchanged; their count and meaning are set by the bound use
        // case.
        execute(params);
    }

    @Override
    public void onNext(GoodsDetailModel goodsDetailModel) {
        super.onNext(goodsDetailModel);
        // super.onNext runs first, so the base class handles the result before the view callback
        // runs.
        getView().onGetGoods(mapper.transform(goodsDetailModel));
    }
}
