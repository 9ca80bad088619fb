/*
 * Searches addresses page by page with no logic of its own. Every step is inherited from
 * LoadingPageListPresenter, which receives the store_address_search use case and
 * AddressSearchListMapper and is typed to an IDeliveryAddressSearchView.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;
import com.caltarel.meishi.domain.entity.store.AddressSearchModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.AddressSearchListMapper;
import com.caltarel.meishi.presentation.model.store.AddressSearch;
import com.caltarel.meishi.presentation.model.store.AddressSearchList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressSearchView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The first and fourth type arguments match the use case's input and output types.
 * AddressSearchList is the page type, and AddressSearchListMapper is the mapper passed in.
 */
public class AddressSearchListPresenterImpl
        extends LoadingPageListPresenter<AddressSearchListable, AddressSearchModel, AddressSearch, AddressSearchListModel,
                AddressSearchList, AddressSearchListMapper, IDeliveryAddressSearchView> {

    @Inject
    AddressSearchListPresenterImpl(@Named("store_address_search")
                                   @NonNull UseCase<AddressSearchListable, AddressSearchListModel> useCase,
                                   AddressSearchListMapper pageListMapper) {
        // Both dependencies go straight to the base class; this class keeps no fields.
        super(useCase, pageListMapper);
    }
}
