/*
 * Converts province, city and district data between the entity and the model, and null maps to
 * null. Reading an entity does more than writing one. Each name falls back to a support field when
 * the main one is empty, and the three ids are parsed into integers. Writing an entity copies only
 * the three names.
 */
package com.caltarel.meishi.data.em.store;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.RegionEntity;
import com.caltarel.meishi.domain.entity.store.RegionModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @描述:地址实体对象的转换
 */
@Singleton
public class RegionEntityMapper extends MapperImpl<RegionEntity, RegionModel> {
    @Inject
    RegionEntityMapper() {

    }

    /**
     * Only the names are set, so the entity's id and support fields keep their defaults.
     */
    @Override
    public RegionEntity transform(RegionModel reMo) {
        if (reMo == null) {
            return null;
        } else {
            RegionEntity re = new RegionEntity();
            re.setProvince(reMo.getProvince());
            re.setCity(reMo.getCity());
            re.setDistrict(reMo.getDistrict());
            return re;
        }
    }

    @Override
    public RegionModel transformTo(RegionEntity re) {
        if (re == null) {
            return null;
        } else {
            RegionModel reMo = new RegionModel();
            // TextUtils.isEmpty is true for null or "". So with province "" and provinceSupport
            // "A" the model gets "A", while a non-empty province is always used as is.
            reMo.setProvince(TextUtils.isEmpty(re.getProvince()) ? re.getProvinceSupport() : re.getProvince());
            reMo.setCity(TextUtils.isEmpty(re.getCity()) ? re.getCitySupport() : re.getCity());
            reMo.setDistrict(TextUtils.isEmpty(re.getDistrict()) ? re.getDistrictSupport() : re.getDistrict());
            // The ids are converted with the base mapper's parseInteger helper, and transform does
            // not write them back to an entity.
            reMo.setProvinceId(parseInteger(re.getProvinceId()));
            reMo.setCityId(parseInteger(re.getCityId()));
            reMo.setDistrictId(parseInteger(re.getDistrictId()));

            return reMo;
        }
    }
}
