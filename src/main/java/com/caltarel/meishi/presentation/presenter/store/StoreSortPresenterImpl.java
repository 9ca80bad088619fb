/*
 * Presenter for the goods category list, built on LoadingPageRefreshListPresenter with the use
 * case named "store_goods_sort". initialize hands the arguments to the base class, then starts the
 * use case. transform maps a GoodsSortModel list to GoodsSort items through the injected mapper
 * for the base class.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortMapper;
import com.caltarel.meishi.presentation.model.store.GoodsSort;
import com.caltarel.meishi.presentation.presenter.LoadingPageRefreshListPresenter;
import com.caltarel.meishi.presentation.view.store.IGoodsSortView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class StoreSortPresenterImpl extends LoadingPageRefreshListPresenter<Object, Object, List<GoodsSortModel>, GoodsSort, IGoodsSortView> {


    private GoodsSortMapper gMapper;


    @Inject
    public StoreSortPresenterImpl(@Named("store_goods_sort") @NonNull UseCase<Object, List<GoodsSortModel>> useCase, GoodsSortMapper gMapper) {
        super(useCase);
        this.gMapper = gMapper;
    }


    @Override
    public void initialize(Object... p) {
        // The base class sees the arguments first, before the use case is started.
        super.initialize(p);
        // execute gets no arguments, so the values given to initialize do not reach the use case
        // from here.
        execute();
    }


    @Override
    protected List<GoodsSort> transform(List<GoodsSortModel> talentModels) {
        return gMapper.transform(talentModels);
    }


}
