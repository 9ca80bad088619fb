/*
 * Turns a TalentAddressEntity into a TalentAddressModel. Text fields are copied unchanged, the
 * three region ids go through the inherited parseInteger, and the string default flag becomes a
 * boolean.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.talent.TalentAddressEntity;
import com.caltarel.meishi.domain.entity.talent.TalentAddressModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TalentAddressEntityMapper extends MapperImpl<TalentAddressEntity,TalentAddressModel>{
    @Inject
    TalentAddressEntityMapper() {
    }

    @Override
    public TalentAddressModel transformTo(TalentAddressEntity param) {
        if (param == null)
            return null;
        TalentAddressModel tam = new TalentAddressModel();
        tam.setAddress(param.getAddress());
        tam.setCity(param.getCity());
        tam.setCityId(parseInteger(param.getCityId()));
        // Only the exact string "1" marks the address as default. "0", any other text or a null
        // flag all give false, since "1".equals(null) is false.
        tam.setDefault("1".equals(param.getIsDefault()));
        tam.setDistrict(param.getDistrict());
        tam.setDistrictId(parseInteger(param.getDistrictId()));
        tam.setId(param.getId());
        tam.setName(param.getName());
        tam.setPhone(param.getPhone());
        tam.setPlace(param.getPlace());
        tam.setProvince(param.getProvince());
        tam.setProvinceId(parseInteger(param.getProvinceId()));

        tam.setEmail(param.getEmail());
        tam.setQq(param.getQq());
        tam.setWechat(param.getWechat());
        return tam;
    }
}
