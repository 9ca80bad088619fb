/*
 * Maps paged lists of address search results by delegating the page handling to
 * PageListEntityMapper and supplying it with the item mapper and the two concrete container types.
 */
package com.caltarel.meishi.data.em.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.store.AddressSearchEntity;
import com.caltarel.meishi.data.entity.store.AddressSearchListEntity;
import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddressSearchListEntityMapper
        extends
        PageListEntityMapper<AddressSearchEntity, AddressSearchModel, AddressSearchListEntity, AddressSearchListModel, AddressSearchEntityMapper>
{
    /**
     * The injected AddressSearchEntityMapper, which maps single address search results, is handed
     * to the superclass constructor as the list item mapper.
     */
    @Inject
    AddressSearchListEntityMapper(AddressSearchEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected AddressSearchListEntity createPageListEntity()
    {
        return new AddressSearchListEntity();
    }

    @NonNull
    @Override
    protected AddressSearchListModel createPageListModel()
    {
        return new AddressSearchListModel();
    }
}
