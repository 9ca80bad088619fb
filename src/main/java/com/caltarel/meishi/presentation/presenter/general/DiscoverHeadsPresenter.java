/*
 * Loads the header entries for the discover screen. initialize forwards its Object arguments to
 * the "discover_heads" use case. Each List<DiscoverModel> result is converted by DiscoverMapper
 * into a List<Discover> for the IDiscoverHeadsView.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.DiscoverModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.DiscoverMapper;
import com.caltarel.meishi.presentation.model.general.Discover;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IDiscoverHeadsView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DiscoverHeadsPresenter extends LoadingPresenter<Object,Object,List<DiscoverModel>,List<Discover>,IDiscoverHeadsView> {
    /**
     * Converts domain discover entries for the view. It is assigned once in the constructor.
     */
    private DiscoverMapper mDMapper;

    @Inject
    public DiscoverHeadsPresenter(@Named("discover_heads")@NonNull UseCase<Object, List<DiscoverModel>> useCase,DiscoverMapper dMapper) {
        super(useCase);
        mDMapper = dMapper;
    }

    @Override
    public void initialize(Object... discoverHeads) {
        execute(discoverHeads);
    }

    @Override
    public void onNext(List<DiscoverModel> discoverModels) {
        // The inherited onNext runs first, so the base class still handles each result before the
        // view gets the mapped list.
        super.onNext(discoverModels);
        getView().onGetDiscoverHeads(mDMapper.transform(discoverModels));
    }
}
