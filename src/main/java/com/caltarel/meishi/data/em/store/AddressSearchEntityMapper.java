/*
 * Converts address search results between the domain AddressSearchModel and the data-layer
 * AddressSearchEntity, field by field, in both directions. transform builds an entity from a
 * model, and transformTo builds a model from an entity. Each copies the name, the description and
 * the province, city and district names with their ids, and both return null when given null.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.AddressSearchEntity;
import com.caltarel.meishi.domain.entity.store.AddressSearchModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddressSearchEntityMapper extends MapperImpl<AddressSearchEntity, AddressSearchModel>
{
    @Inject
    AddressSearchEntityMapper() {}

    /**
     * Starts from null so that a null model yields a null entity rather than an empty one;
     * otherwise a fresh entity is filled and returned.
     */
    @Override
    public AddressSearchEntity transform(AddressSearchModel addressSearchModel)
    {
        AddressSearchEntity addressSearchEntity = null;
        if (addressSearchModel != null) {
            addressSearchEntity = new AddressSearchEntity();
            addressSearchEntity.setName(addressSearchModel.getName());
            addressSearchEntity.setDesc(addressSearchModel.getDesc());
            addressSearchEntity.setName(addressSearchModel.getName());
            addressSearchEntity.setDesc(addressSearchModel.getDesc());
            addressSearchEntity.setProvince(addressSearchModel.getProvince());
            addressSearchEntity.setProvinceId(addressSearchModel.getProvinceId());
            addressSearchEntity.setCity(addressSearchModel.getCity());
            addressSearchEntity.setCityId(addressSearchModel.getCityId());
            addressSearchEntity.setDistrict(addressSearchModel.getDistrict());
            addressSearchEntity.setDistrictId(addressSearchModel.getDistrictId());

        }
        return addressSearchEntity;
    }

    /**
     * Mirror of transform: a null entity gives null, otherwise a new model receives the same eight
     * values straight from the entity getters, with no conversion call on the ids.
     */
    @Override
    public AddressSearchModel transformTo(AddressSearchEntity addressSearchEntity)
    {
        AddressSearchModel addressSearchModel = null;
        if (addressSearchEntity != null) {
            addressSearchModel = new AddressSearchModel();
            addressSearchModel.setName(addressSearchEntity.getName());
            addressSearchModel.setDesc(addressSearchEntity.getDesc());
            addressSearchModel.setProvince(addressSearchEntity.getProvince());
            addressSearchModel.setProvinceId(addressSearchEntity.getProvinceId());
            addressSearchModel.setCity(addressSearchEntity.getCity());
            addressSearchModel.setCityId(addressSearchEntity.getCityId());
            addressSearchModel.setDistrict(addressSearchEntity.getDistrict());
            addressSearchModel.setDistrictId(addressSearchEntity.getDistrictId());
        }
        return addressSearchModel;
    }
}
