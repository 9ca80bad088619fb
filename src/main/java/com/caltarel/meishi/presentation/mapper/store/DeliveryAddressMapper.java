/*
 * Copies delivery addresses field by field between the domain DeliveryAddressModel and the
 * presentation DeliveryAddress, in both directions, returning null for null input. The mapper
 * holds no state, so one instance can serve any number of calls. Both methods copy the same twelve
 * fields in the same order, which makes them easy to compare when a field is added.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;

import javax.inject.Inject;

public class DeliveryAddressMapper extends MapperImpl<DeliveryAddress, DeliveryAddressModel> {

    @Inject
    DeliveryAddressMapper() {

    }

    @Override
    public DeliveryAddress transform(DeliveryAddressModel deliveryAddressModel) {
        // Null in gives null out, so callers receive null rather than an empty address.
        if (deliveryAddressModel == null) return null;
        DeliveryAddress deliveryAddress = new DeliveryAddress();
        deliveryAddress.setAddress(deliveryAddressModel.getAddress());
        deliveryAddress.setCity(deliveryAddressModel.getCity());
        deliveryAddress.setCityId(deliveryAddressModel.getCityId());
        // The default flag is read through isDefault and written through setDefault, so its getter
        // is named differently from the other fields.
        deliveryAddress.setDefault(deliveryAddressModel.isDefault());
        deliveryAddress.setDistrict(deliveryAddressModel.getDistrict());
        deliveryAddress.setDistrictId(deliveryAddressModel.getDistrictId());
        deliveryAddress.setId(deliveryAddressModel.getId());
        deliveryAddress.setName(deliveryAddressModel.getName());
        deliveryAddress.setPhone(deliveryAddressModel.getPhone());
        deliveryAddress.setPlace(deliveryAddressModel.getPlace());
        deliveryAddress.setProvince(deliveryAddressModel.getProvince());
        deliveryAddress.setProvinceId(deliveryAddressModel.getProvinceId());
        return deliveryAddress;
    }

    @Override
    public DeliveryAddressModel transformTo(DeliveryAddress deliveryAddress) {
        if (deliveryAddress == null) return null;
        DeliveryAddressModel deliveryAddressModel = new DeliveryAddressModel();
        deliveryAddressModel.setAddress(deliveryAddress.getAddress());
        deliveryAddressModel.setCity(deliveryAddress.getCity());
        deliveryAddressModel.setCityId(deliveryAddress.getCityId());
        deliveryAddressModel.setDefault(deliveryAddress.isDefault());
        deliveryAddressModel.setDistrict(deliveryAddress.getDistrict());
        deliveryAddressModel.setDistrictId(deliveryAddress.getDistrictId());
        // The id is copied unchanged, so an address converted to presentation form and back keeps
        // the same id value.
        deliveryAddressModel.setId(deliveryAddress.getId());
        deliveryAddressModel.setName(deliveryAddress.getName());
        deliveryAddressModel.setPhone(deliveryAddress.getPhone());
        deliveryAddressModel.setPlace(deliveryAddress.getPlace());
        deliveryAddressModel.setProvince(deliveryAddress.getProvince());
        deliveryAddressModel.setProvinceId(deliveryAddress.getProvinceId());
        return deliveryAddressModel;
    }
}
