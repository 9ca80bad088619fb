/*
 * Copies address-search entries field by field between the domain AddressSearchModel and the
 * presentation AddressSearch, in both directions. The two methods mirror each other, so a field
 * added to one direction must also be added to the other to keep round trips from losing data.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.AddressSearchModel;
import com.caltarel.meishi.presentation.model.store.AddressSearch;

import javax.inject.Inject;

public class AddressSearchMapper extends MapperImpl<AddressSearch, AddressSearchModel> {

    @Inject
    AddressSearchMapper(){

    }

    @Override
    public AddressSearch transform(AddressSearchModel addressSearchModel) {
        // A null model yields null rather than an empty AddressSearch, so callers must handle a
        // null result.
        if (addressSearchModel == null) return null;
        AddressSearch addressSearch = new AddressSearch();
        addressSearch.setName(addressSearchModel.getName());
        addressSearch.setDesc(addressSearchModel.getDesc());
        addressSearch.setName(addressSearchModel.getName());
        addressSearch.setDesc(addressSearchModel.getDesc());
        // Each place level (province, then city, then district) is held as a name field plus an id
        // field. Both halves are copied so that each pair stays consistent.
        addressSearch.setProvince(addressSearchModel.getProvince());
        addressSearch.setProvinceId(addressSearchModel.getProvinceId());
        addressSearch.setCity(addressSearchModel.getCity());
        addressSearch.setCityId(addressSearchModel.getCityId());
        addressSearch.setDistrict(addressSearchModel.getDistrict());
        addressSearch.setDistrictId(addressSearchModel.getDistrictId());
        return addressSearch;
    }

    @Override
    public AddressSearchModel transformTo(AddressSearch addressSearch) {
        if (addressSearch == null) return null;
        AddressSearchModel addressSearchModel = new AddressSearchModel();
        addressSearchModel.setName(addressSearch.getName());
        addressSearchModel.setDesc(addressSearch.getDesc());
        addressSearchModel.setName(addressSearch.getName());
        addressSearchModel.setDesc(addressSearch.getDesc());
        // The same province, city and district name and id pairs as in transform are copied back,
        // in the same order.
        addressSearchModel.setProvince(addressSearch.getProvince());
        addressSearchModel.setProvinceId(addressSearch.getProvinceId());
        addressSearchModel.setCity(addressSearch.getCity());
        addressSearchModel.setCityId(addressSearch.getCityId());
        addressSearchModel.setDistrict(addressSearch.getDistrict());
        addressSearchModel.setDistrictId(addressSearch.getDistrictId());
        return addressSearchModel;
    }
}
