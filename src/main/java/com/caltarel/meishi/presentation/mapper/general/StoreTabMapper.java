/*
 * Maps a domain store tab to a presentation tab, copying the title and URL.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.StoreTabModel;
import com.caltarel.meishi.presentation.model.general.StoreTab;

import javax.inject.Inject;

public class StoreTabMapper extends MapperImpl<StoreTab, StoreTabModel> {

    @Inject
    public StoreTabMapper() {
    }

    @Override
    public StoreTab transform(StoreTabModel storeTabModel) {
        // A null tab maps to null, not to an empty tab.
        if (storeTabModel == null) {
            return null;
        }
        StoreTab tab = new StoreTab();
        tab.setTitle(storeTabModel.getTitle());
        tab.setUrl(storeTabModel.getUrl());
        return tab;
    }
}
