/*
 * Copies a domain AdModel into a presentation Ad, field by field. List conversion and the reverse
 * direction are inherited from MapperImpl.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.Nullable;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.AdModel;
import com.caltarel.meishi.presentation.model.general.Ad;

import javax.inject.Inject;

public class AdMapper extends MapperImpl<Ad, AdModel> {

    @Inject
    public AdMapper() {
    }

    @Override
    public Ad transform(@Nullable AdModel ad) {
        // A null input gives null rather than an empty Ad, so callers must handle a missing ad.
        if (ad == null) {
            return null;
        }

        Ad ahead = new Ad();
        ahead.setId(ad.getId());
        ahead.setChangeAdTime(ad.getChangeAdTime());
        ahead.setHideTime(ad.getHideTime());
        ahead.setAdAvatar(ad.getAdAvatar());
        ahead.setAdName(ad.getAdName());
        return ahead;
    }
}
