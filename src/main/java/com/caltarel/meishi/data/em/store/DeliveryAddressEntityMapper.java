/*
 * Converts delivery addresses between DeliveryAddressModel and DeliveryAddressEntity in both
 * directions. Names, phone, place, address text and the id are copied directly. The province, city
 * and district ids are converted through the inherited parseString and parseInteger helpers, and
 * the default flag changes from a boolean to a "1"/"0" string and back. Either method returns null
 * for null input.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.DeliveryAddressEntity;
import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeliveryAddressEntityMapper extends MapperImpl<DeliveryAddressEntity, DeliveryAddressModel> {
    @Inject
    DeliveryAddressEntityMapper() {}

    /**
     * Returns null for null input; otherwise a new entity with all twelve fields set.
     */
    @Override
    public DeliveryAddressEntity transform(DeliveryAddressModel deliveryAddressModel)
    {
        DeliveryAddressEntity deliveryAddressEntity = null;
        if (deliveryAddressModel != null) {
            deliveryAddressEntity = new DeliveryAddressEntity();
            deliveryAddressEntity.setAddress(deliveryAddressModel.getAddress());
            deliveryAddressEntity.setCity(deliveryAddressModel.getCity());
            // Region ids go through parseString here and through parseInteger in transformTo; what
            // happens to empty or non-numeric values is decided by those inherited helpers.
            deliveryAddressEntity.setCityId(parseString(deliveryAddressModel.getCityId()));
            // The boolean default flag is stored as "1" when set and "0" otherwise.
            deliveryAddressEntity.setIsDefault(deliveryAddressModel.isDefault() ? "1" : "0");
            deliveryAddressEntity.setDistrict(deliveryAddressModel.getDistrict());
            deliveryAddressEntity.setDistrictId(parseString(deliveryAddressModel.getDistrictId()));
            deliveryAddressEntity.setId(deliveryAddressModel.getId());
            deliveryAddressEntity.setName(deliveryAddressModel.getName());
            deliveryAddressEntity.setPhone(deliveryAddressModel.getPhone());
            deliveryAddressEntity.setPlace(deliveryAddressModel.getPlace());
            deliveryAddressEntity.setProvince(deliveryAddressModel.getProvince());
            deliveryAddressEntity.setProvinceId(parseString(deliveryAddressModel.getProvinceId()));
        }
        return deliveryAddressEntity;
    }

    @Override
    public DeliveryAddressModel transformTo(DeliveryAddressEntity deliveryAddressEntity)
    {
        DeliveryAddressModel deliveryAddressModel = null;
        if (deliveryAddressEntity != null) {
            deliveryAddressModel = new DeliveryAddressModel();
            deliveryAddressModel.setAddress(deliveryAddressEntity.getAddress());
            deliveryAddressModel.setCity(deliveryAddressEntity.getCity());
            deliveryAddressModel.setCityId(parseInteger(deliveryAddressEntity.getCityId()));
            // Only the exact string "1" marks the address as default; null, "0" or anything else
            // leaves it non-default.
            deliveryAddressModel.setDefault("1".equals(deliveryAddressEntity.getIsDefault()));
            deliveryAddressModel.setDistrict(deliveryAddressEntity.getDistrict());
            deliveryAddressModel.setDistrictId(parseInteger(deliveryAddressEntity.getDistrictId()));
            // The address id itself is copied unconverted, unlike the region ids.
            deliveryAddressModel.setId(deliveryAddressEntity.getId());
            deliveryAddressModel.setName(deliveryAddressEntity.getName());
            deliveryAddressModel.setPhone(deliveryAddressEntity.getPhone());
            deliveryAddressModel.setPlace(deliveryAddressEntity.getPlace());
            deliveryAddressModel.setProvince(deliveryAddressEntity.getProvince());
            deliveryAddressModel.setProvinceId(parseInteger(deliveryAddressEntity.getProvinceId()));
        }
        return deliveryAddressModel;
    }
}
