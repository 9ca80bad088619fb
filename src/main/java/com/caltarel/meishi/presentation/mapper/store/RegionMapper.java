/*
 * Converts a domain RegionModel into a presentation Region by copying the province, city and
 * district ids and names; the reverse conversion is inherited from MapperImpl.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.RegionModel;
import com.caltarel.meishi.presentation.model.store.Region;

import javax.inject.Inject;

public class RegionMapper extends MapperImpl<Region, RegionModel> {

    /**
     * Public, so code outside this package can construct it directly.
     */
    @Inject
    public RegionMapper() {

    }

    @Override
    public Region transform(RegionModel model) {

        // A null model gives null instead of a Region with unset fields.
        if (model == null) {

            return null;
        }
        Region region = new Region();
        region.setDistrictId(model.getDistrictId());
        region.setDistrict(model.getDistrict());
        region.setProvinceId(model.getProvinceId());
        region.setProvince(model.getProvince());
        region.setCityId(model.getCityId());
        region.setCity(model.getCity());

        return region;
    }

    @Override
    public RegionModel transformTo(Region region) {

        // Delegates to MapperImpl without copying any region field.
        return super.transformTo(region);
    }
}
