/*
 * Runs a goods search from String arguments and shows the matching goods as a list. initialize
 * forwards the arguments to the use case bound as store_goods_search_list. Each emitted list of
 * GoodsModel is converted by the GoodsMapper and passed to onGetGoodsSearchList.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IGoodsSearchListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GoodsSearchListPresenterImpl extends LoadingPresenter<String, String, List<GoodsModel>, List<Goods>, IGoodsSearchListView> {

    private GoodsMapper gMapper;

    @Inject
    public GoodsSearchListPresenterImpl(@NonNull @Named("store_goods_search_list") UseCase<String, List<GoodsModel>> useCase,
                                        GoodsMapper gMapper) {
        super(useCase);
        this.gMapper = gMapper;
    }

    @Override
    public void initialize(String... params) {
        // The arguments go to the use case unchanged.
        execute(params);
    }

    @Override
    public void onNext(List<GoodsModel> goodsList) {
        // base onNext is not called here, so the mapped list goes straight to the view with no
        // base-class handling first.
        getView().onGetGoodsSearchList(gMapper.transform(goodsList));
    }

    @Override
    public void showLoading() {
    }
}
