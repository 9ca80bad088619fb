/*
 * Loads banner data and shows it. initialize runs the injected banner use case with the given
 * BannerEditor arguments, and each BannerListModel result is mapped to a BannerList and handed to
 * the IBannerView.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.BannerEditor;
import com.caltarel.meishi.domain.entity.general.BannerListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.BannerListMapper;
import com.caltarel.meishi.presentation.model.general.BannerList;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.general.IBannerView;

import javax.inject.Inject;
import javax.inject.Named;

public class BannerPresenterImpl extends ResultPresenter<BannerEditor,BannerEditor,BannerListModel,BannerList,IBannerView> {

    private BannerListMapper mapper;
    @Inject
    BannerPresenterImpl(@Named("banner")@NonNull UseCase<BannerEditor, BannerListModel> useCase,
                        BannerListMapper mapper) {

        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(BannerEditor... banner) {
        execute(banner);
    }
    @Override
    public void onNext(BannerListModel bannerList) {
        // The base onNext runs before the mapping, so this override keeps the inherited handling
        // of each result. Only after that is the converted list passed to the view.
        super.onNext(bannerList);
        getView().onGetBanner(mapper.transform(bannerList));
    }
}
