/*
 * Copies a domain talent address field by field into a presentation address, covering contact
 * details and the province, city and district names with their ids. It needs no collaborators, so
 * its injectable constructor takes no arguments.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.talent.TalentAddressModel;
import com.caltarel.meishi.presentation.model.talent.TalentAddress;

import javax.inject.Inject;

public class TalentAddressMapper extends MapperImpl<TalentAddress, TalentAddressModel> {

    /**
     * Empty, but marked for injection so the factory can construct it without any dependencies.
     */
    @Inject
    TalentAddressMapper() {
    }

    @Override
    public TalentAddress transform(TalentAddressModel addressModel) {
        // Stays null when the input is null, so a missing address maps to a missing address rather
        // than to an empty object.
        TalentAddress address = null;
        if (null != addressModel) {
            address = new TalentAddress();
            address.setAddress(addressModel.getAddress());
            address.setCity(addressModel.getCity());
            address.setCityId(addressModel.getCityId());
            // The default flag is copied as a boolean through isDefault, unlike the string-coded
            // flags in other mappers.
            address.setDefault(addressModel.isDefault());
            address.setDistrict(addressModel.getDistrict());
            address.setDistrictId(addressModel.getDistrictId());
            address.setId(addressModel.getId());
            address.setName(addressModel.getName());
            address.setPhone(addressModel.getPhone());
            address.setPlace(addressModel.getPlace());
            address.setProvince(addressModel.getProvince());
            address.setProvinceId(addressModel.getProvinceId());
            address.setWechat(addressModel.getWechat());
            address.setQq(addressModel.getQq());
            address.setEmail(addressModel.getEmail());
        }
        return address;
    }
}
