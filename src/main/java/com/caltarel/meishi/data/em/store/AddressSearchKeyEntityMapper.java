/*
 * Maps the domain AddressSearchKey search parameters (keyword, region, latitude and longitude) to
 * an AddressSearchKeyEntity in one direction only. No transformTo is overridden here, so the
 * reverse mapping is whatever MapperImpl provides.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.AddressSearchKeyEntity;
import com.caltarel.meishi.domain.entity.store.AddressSearchKey;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddressSearchKeyEntityMapper extends MapperImpl<AddressSearchKeyEntity, AddressSearchKey> {

    @Inject
    AddressSearchKeyEntityMapper() {
    }

    @Override
    public AddressSearchKeyEntity transform(AddressSearchKey addressSearchKey) {
        AddressSearchKeyEntity addressSearchKeyEntity = null;
        if (addressSearchKey != null) {
            addressSearchKeyEntity = new AddressSearchKeyEntity();
            addressSearchKeyEntity.setKeyword(addressSearchKey.getKeyword());
            addressSearchKeyEntity.setRegion(addressSearchKey.getRegion());
            // Latitude and longitude are turned into their String.valueOf text form, so the entity
            // carries them as strings; a null key returns null.
            addressSearchKeyEntity.setLatitude(String.valueOf(addressSearchKey.getLatitude()));
            addressSearchKeyEntity.setLongitude(String.valueOf(addressSearchKey.getLongitude()));

            // the base mapper's result replaces the entity built above
            addressSearchKeyEntity = super.transform(addressSearchKey);

        }
        return addressSearchKeyEntity;
    }
}
