/*
 * Converts AddressSearchListable paging queries from the domain layer to the data layer, in one
 * direction. Keyword, coordinates and page settings are copied as they are, while the region is a
 * nested object converted through the injected RegionEntityMapper.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.AddressSearchListableEntity;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddressSearchListableEntityMapper extends MapperImpl<AddressSearchListableEntity, AddressSearchListable> {

    /**
     * Assigned only in the constructor and used solely for the nested region.
     */
    private RegionEntityMapper regionEntityMapper;

    @Inject
    AddressSearchListableEntityMapper(RegionEntityMapper regionEntityMapper) {
        this.regionEntityMapper = regionEntityMapper;
    }

    @Override
    public AddressSearchListableEntity transform(AddressSearchListable addressSearchListable) {
        AddressSearchListableEntity addressSearchListableEntity = null;
        if (addressSearchListable != null) {
            addressSearchListableEntity = new AddressSearchListableEntity();
            addressSearchListableEntity.setKeyword(addressSearchListable.getKeyword());
            addressSearchListableEntity.setRegion(regionEntityMapper.transform(addressSearchListable.getRegion()));
            addressSearchListableEntity.setLatitude(addressSearchListable.getLatitude());
            addressSearchListableEntity.setLongitude(addressSearchListable.getLongitude());
            addressSearchListableEntity.setPage(addressSearchListable.getPage());
            addressSearchListableEntity.setPageSize(addressSearchListable.getPageSize());
        }
        return addressSearchListableEntity;
    }
}
