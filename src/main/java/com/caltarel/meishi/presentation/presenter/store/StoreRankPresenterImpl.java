/*
 * Presenter for the goods ranking list, built on LoadingPageRefreshListPresenter with the use case
 * named "store_goods_rank". initialize first lets the base class take the arguments, then starts
 * the use case. transform converts a GoodsRankModel list into GoodsRank items through the injected
 * mapper for the base class.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.GoodsRankModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsRankMapper;
import com.caltarel.meishi.presentation.model.store.GoodsRank;
import com.caltarel.meishi.presentation.presenter.LoadingPageRefreshListPresenter;
import com.caltarel.meishi.presentation.view.store.IGoodsRankView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class StoreRankPresenterImpl extends LoadingPageRefreshListPresenter<Object, Object, List<GoodsRankModel>, GoodsRank, IGoodsRankView> {


    private GoodsRankMapper gMapper;


    @Inject
    public StoreRankPresenterImpl(@Named("store_goods_rank") @NonNull UseCase<Object, List<GoodsRankModel>> useCase, GoodsRankMapper gMapper) {
        super(useCase);
        this.gMapper = gMapper;
    }


    @Override
    public void initialize(Object... p) {
        // The base class sees the arguments first, before the use case is started.
        super.initialize(p);
        // execute gets no arguments, so the values passed to initialize are not forwarded to the
        // use case.
        execute();
    }


    @Override
    protected List<GoodsRank> transform(List<GoodsRankModel> talentModels) {
        return gMapper.transform(talentModels);
    }


}
