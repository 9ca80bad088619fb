/*
 * Maps paged address-search results between presentation and domain forms, handing each entry to
 * AddressSearchMapper through the shared PageListMapper base. Only the item mapper and the two
 * list container types are chosen here.
 */
package com.caltarel.meishi.presentation.mapper.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.store.AddressSearch;
import com.caltarel.meishi.presentation.model.store.AddressSearchList;

import javax.inject.Inject;

public class AddressSearchListMapper extends PageListMapper<AddressSearch, AddressSearchModel,
        AddressSearchList, AddressSearchListModel, AddressSearchMapper> {

    /**
     * The constructor is package-private, so instances come from dependency injection or from code
     * in this package.
     */
    @Inject
    AddressSearchListMapper(AddressSearchMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected AddressSearchList createPageList() {
        return new AddressSearchList();
    }

    @NonNull
    @Override
    protected AddressSearchListModel createPageListModel() {
        return new AddressSearchListModel();
    }
}
